package ru.seldavio;

import net.fabricmc.loader.impl.launch.knot.KnotClient;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

/** Starts the mod as the loader does, before any test class (and so any game class) is loaded. */
public class LoaderSession implements LauncherSessionListener {

    @Override
    public void launcherSessionOpened(LauncherSession session) {
        // JUnit opens one session per run, so this launch happens once for all tests.
        KnotClient.launch();
    }
}
