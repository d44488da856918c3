/*
 * Builds a fixed Russian-text table for translation keys, filled once by the static initializer
 * when the class is first loaded. Each key maps to an Entry holding a category id and the
 * replacement text. A second map gives each category id its display title. Both maps are
 * LinkedHashMaps, so iterating them yields entries in the order the put calls appear below. Every
 * category id used by an entry is one of the ten keys put into CATEGORY_NAMES.
 */
package ru.seldavio.translation;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Only static members are exposed, and the class is final with a private constructor, so the maps
 * are always reached through the class name.
 */
public final class SeldaVioTranslations {

	/**
	 * Left empty and private so no instance can be created from outside; all state lives in the
	 * two static maps.
	 */
	private SeldaVioTranslations() {
	}

	/**
	 * Keyed by the full dotted translation key. The final modifier fixes only the reference; put
	 * and remove still work on the map for any caller. Putting an existing key again replaces its
	 * Entry but keeps the key's original iteration position, because a LinkedHashMap keeps
	 * insertion order on reinsertion.
	 */
	public static final Map<String, Entry> OVERRIDES = new LinkedHashMap<>();
	/**
	 * Maps a category id, the same string stored in Entry.category, to its display title.
	 * Insertion order here runs from skin to misc, so a caller iterating this map sees the
	 * categories in that order rather than sorted.
	 */
	public static final Map<String, String> CATEGORY_NAMES = new LinkedHashMap<>();

	static {
		// This block runs after the two field initializers above because it follows them in the
		// source, so both maps already exist when the first put executes. Categories are filled
		// first, but nothing here depends on that order, since the maps are never cross-checked
		// during loading.
		CATEGORY_NAMES.put("skin", "Настройка скина");
		CATEGORY_NAMES.put("villager", "Жители");
		CATEGORY_NAMES.put("shulker", "Шалкер");
		CATEGORY_NAMES.put("redstone", "Редстоун");
		CATEGORY_NAMES.put("sculk", "Скалк и Варден");
		CATEGORY_NAMES.put("leaves", "Листва деревьев");
		CATEGORY_NAMES.put("mooshroom", "Грибная корова");
		CATEGORY_NAMES.put("piglin", "Зомби-пиглин");
		CATEGORY_NAMES.put("itemgroup", "Категории инвентаря");
		CATEGORY_NAMES.put("misc", "Разное");

		// Each group of puts tags its keys with one category id, and that tag, not the key's
		// prefix, decides grouping. For example, options.mainHand sits under skin even though it
		// is not a modelPart key.
		OVERRIDES.put("options.modelPart.cape", new Entry("skin", "Плащ"));
		OVERRIDES.put("options.modelPart.hat", new Entry("skin", "Головной убор"));
		OVERRIDES.put("options.modelPart.jacket", new Entry("skin", "2-й слой тела"));
		OVERRIDES.put("options.modelPart.left_pants_leg", new Entry("skin", "2-й слой левой ноги"));
		OVERRIDES.put("options.modelPart.left_sleeve", new Entry("skin", "2-й слой левой руки"));
		OVERRIDES.put("options.modelPart.right_pants_leg", new Entry("skin", "2-й слой правой ноги"));
		OVERRIDES.put("options.modelPart.right_sleeve", new Entry("skin", "2-й слой правой руки"));
		OVERRIDES.put("options.skinCustomisation", new Entry("skin", "Скин..."));
		OVERRIDES.put("options.skinCustomisation.title", new Entry("skin", "Настройка скина"));
		OVERRIDES.put("options.mainHand", new Entry("skin", "Основная рука"));

		// All six leaf keys share the leaves category. The block.minecraft. prefix alone decides
		// nothing here.
		OVERRIDES.put("block.minecraft.oak_leaves", new Entry("leaves", "Листва дуба"));
		OVERRIDES.put("block.minecraft.spruce_leaves", new Entry("leaves", "Листва ели"));
		OVERRIDES.put("block.minecraft.birch_leaves", new Entry("leaves", "Листва берёзы"));
		OVERRIDES.put("block.minecraft.jungle_leaves", new Entry("leaves", "Тропическая листва"));
		OVERRIDES.put("block.minecraft.acacia_leaves", new Entry("leaves", "Листва акации"));
		OVERRIDES.put("block.minecraft.dark_oak_leaves", new Entry("leaves", "Листва тёмного дуба"));

		// The spawn egg is tagged piglin, while the two advancement descriptions after it go to
		// misc even though their text mentions villagers.
		OVERRIDES.put("item.minecraft.zombified_piglin_spawn_egg", new Entry("piglin", "Яйцо призыва зомби-пиглина"));
		OVERRIDES.put("advancements.adventure.trade.description", new Entry("misc", "Купите что-нибудь у жителей"));
		OVERRIDES.put("advancements.adventure.very_very_frightening.description", new Entry("misc", "Поразите жителя молнией"));

		// Everything mentioning a villager or zombie villager is grouped under villager, covering
		// entity names, spawn eggs, statistics, a trade notice and sound subtitles.
		OVERRIDES.put("advancements.story.cure_zombie_villager.description", new Entry("villager", "Ослабьте и исцелите зомби-жителя"));
		OVERRIDES.put("advancements.story.cure_zombie_villager.title", new Entry("villager", "Доктор для зомби"));
		OVERRIDES.put("entity.minecraft.villager", new Entry("villager", "Житель"));
		// Two different keys may carry identical text. Here the base villager key and its .none
		// variant both map to the same word, and each is stored as its own Entry.
		OVERRIDES.put("entity.minecraft.villager.none", new Entry("villager", "Житель"));
		OVERRIDES.put("entity.minecraft.zombie_villager", new Entry("villager", "Зомби-житель"));
		OVERRIDES.put("item.minecraft.villager_spawn_egg", new Entry("villager", "Яйцо призыва жителя"));
		OVERRIDES.put("item.minecraft.zombie_villager_spawn_egg", new Entry("villager", "Яйцо призыва зомби-жителя"));
		OVERRIDES.put("merchant.deprecated", new Entry("villager", "Жители пополняют запасы дважды в день."));
		OVERRIDES.put("stat.minecraft.talked_to_villager", new Entry("villager", "Разговоров с жителями"));
		OVERRIDES.put("stat.minecraft.traded_with_villager", new Entry("villager", "Сделок с жителями"));
		OVERRIDES.put("subtitles.entity.parrot.imitate.zombie_villager", new Entry("villager", "Попугай стонет как зомби-житель"));
		OVERRIDES.put("subtitles.entity.villager.ambient", new Entry("villager", "Житель бормочет"));
		OVERRIDES.put("subtitles.entity.villager.celebrate", new Entry("villager", "Житель торжествует"));
		OVERRIDES.put("subtitles.entity.villager.death", new Entry("villager", "Житель погибает"));
		OVERRIDES.put("subtitles.entity.villager.hurt", new Entry("villager", "Житель ранен"));
		OVERRIDES.put("subtitles.entity.villager.no", new Entry("villager", "Житель недоволен"));
		OVERRIDES.put("subtitles.entity.villager.trade", new Entry("villager", "Житель торгует"));
		OVERRIDES.put("subtitles.entity.villager.yes", new Entry("villager", "Житель доволен"));
		OVERRIDES.put("subtitles.entity.zombie_villager.ambient", new Entry("villager", "Зомби-житель стонет"));
		OVERRIDES.put("subtitles.entity.zombie_villager.converted", new Entry("villager", "Зомби-житель кричит"));
		OVERRIDES.put("subtitles.entity.zombie_villager.cure", new Entry("villager", "Зомби-житель сопит"));
		OVERRIDES.put("subtitles.entity.zombie_villager.death", new Entry("villager", "Зомби-житель погибает"));
		OVERRIDES.put("subtitles.entity.zombie_villager.hurt", new Entry("villager", "Зомби-житель ранен"));

		// The spawner entries are tagged misc, while the repeater and comparator that follow are
		// tagged redstone, so one visual group can mix categories.
		OVERRIDES.put("block.minecraft.spawner", new Entry("misc", "Спавнер"));
		OVERRIDES.put("entity.minecraft.spawner_minecart", new Entry("misc", "Вагонетка со спавнером"));
		OVERRIDES.put("block.minecraft.repeater", new Entry("redstone", "Повторитель"));
		OVERRIDES.put("block.minecraft.comparator", new Entry("redstone", "Компаратор"));

		// Each coloured shulker box key gets its own Entry under shulker. The uncoloured box and
		// the container title that follow reuse the same plain text.
		OVERRIDES.put("block.minecraft.black_shulker_box", new Entry("shulker", "Чёрный шалкер"));
		OVERRIDES.put("block.minecraft.blue_shulker_box", new Entry("shulker", "Синий шалкер"));
		OVERRIDES.put("block.minecraft.brown_shulker_box", new Entry("shulker", "Коричневый шалкер"));
		OVERRIDES.put("block.minecraft.cyan_shulker_box", new Entry("shulker", "Бирюзовый шалкер"));
		OVERRIDES.put("block.minecraft.gray_shulker_box", new Entry("shulker", "Серый шалкер"));
		OVERRIDES.put("block.minecraft.green_shulker_box", new Entry("shulker", "Зелёный шалкер"));
		OVERRIDES.put("block.minecraft.light_blue_shulker_box", new Entry("shulker", "Голубой шалкер"));
		OVERRIDES.put("block.minecraft.light_gray_shulker_box", new Entry("shulker", "Светло-серый шалкер"));
		OVERRIDES.put("block.minecraft.lime_shulker_box", new Entry("shulker", "Лаймовый шалкер"));
		OVERRIDES.put("block.minecraft.magenta_shulker_box", new Entry("shulker", "Пурпурный шалкер"));
		OVERRIDES.put("block.minecraft.orange_shulker_box", new Entry("shulker", "Оранжевый шалкер"));
		OVERRIDES.put("block.minecraft.pink_shulker_box", new Entry("shulker", "Розовый шалкер"));
		OVERRIDES.put("block.minecraft.purple_shulker_box", new Entry("shulker", "Фиолетовый шалкер"));
		OVERRIDES.put("block.minecraft.red_shulker_box", new Entry("shulker", "Красный шалкер"));
		// Sits in alphabetical position among the coloured variants. Because the map keeps
		// insertion order, moving this line would change where it appears when OVERRIDES is
		// iterated.
		OVERRIDES.put("block.minecraft.shulker_box", new Entry("shulker", "Шалкер"));
		OVERRIDES.put("block.minecraft.white_shulker_box", new Entry("shulker", "Белый шалкер"));
		OVERRIDES.put("block.minecraft.yellow_shulker_box", new Entry("shulker", "Жёлтый шалкер"));
		OVERRIDES.put("container.shulkerBox", new Entry("shulker", "Шалкер"));
		OVERRIDES.put("stat.minecraft.clean_shulker_box", new Entry("shulker", "Очищено шалкеров"));
		OVERRIDES.put("stat.minecraft.open_shulker_box", new Entry("shulker", "Открыто шалкеров"));
		OVERRIDES.put("subtitles.block.shulker_box.close", new Entry("shulker", "Шалкер захлопнулся"));
		OVERRIDES.put("subtitles.block.shulker_box.open", new Entry("shulker", "Шалкер открылся"));

		// Four item group titles go under itemgroup. Only these four itemGroup keys are listed, so
		// other groups keep whatever text the rest of the program supplies for them.
		OVERRIDES.put("itemGroup.food", new Entry("itemgroup", "Еда и напитки"));
		OVERRIDES.put("itemGroup.combat", new Entry("itemgroup", "Оружие и броня"));
		// Tagged itemgroup, not redstone, even though the key contains the word redstone. Grouping
		// follows the Entry, never a substring of the key.
		OVERRIDES.put("itemGroup.redstone", new Entry("itemgroup", "Механизмы"));
		OVERRIDES.put("itemGroup.materials", new Entry("itemgroup", "Ингредиенты"));

		// The mooshroom entries are split across two places in this block, with its subtitles
		// further down. Since map order follows the put calls, these two keys come before quartz
		// and the piglin keys, and the subtitles come after them.
		OVERRIDES.put("entity.minecraft.mooshroom", new Entry("mooshroom", "Грибная корова"));
		OVERRIDES.put("item.minecraft.mooshroom_spawn_egg", new Entry("mooshroom", "Яйцо призыва грибной коровы"));
		// Quartz and its ore are unrelated to the surrounding mooshroom lines and are tagged misc.
		OVERRIDES.put("item.minecraft.quartz", new Entry("misc", "Кварц"));
		OVERRIDES.put("block.minecraft.nether_quartz_ore", new Entry("misc", "Кварцевая руда"));

		// Completes the piglin category begun with the spawn egg earlier. Category membership is
		// collected from wherever the puts occur, not from adjacent lines.
		OVERRIDES.put("entity.minecraft.zombified_piglin", new Entry("piglin", "Зомби-пиглин"));
		OVERRIDES.put("subtitles.entity.zombified_piglin.ambient", new Entry("piglin", "Зомби-пиглин хрюкает"));
		OVERRIDES.put("subtitles.entity.zombified_piglin.angry", new Entry("piglin", "Зомби-пиглин сердито хрюкает"));
		OVERRIDES.put("subtitles.entity.zombified_piglin.death", new Entry("piglin", "Зомби-пиглин погибает"));
		OVERRIDES.put("subtitles.entity.zombified_piglin.hurt", new Entry("piglin", "Зомби-пиглин ранен"));

		OVERRIDES.put("subtitles.entity.mooshroom.convert", new Entry("mooshroom", "Грибная корова трансформируется"));
		OVERRIDES.put("subtitles.entity.mooshroom.eat", new Entry("mooshroom", "Грибная корова ест"));
		OVERRIDES.put("subtitles.entity.mooshroom.milk", new Entry("mooshroom", "Грибная корова подоена"));
		OVERRIDES.put("subtitles.entity.mooshroom.suspicious_milk", new Entry("mooshroom", "Грибная корова подоена загадочно"));

		// Six block keys go under redstone, while the plain item key after them is tagged misc. A
		// caller grouping by category would therefore list the redstone item outside the redstone
		// group.
		OVERRIDES.put("block.minecraft.redstone_block", new Entry("redstone", "Редстоун блок"));
		OVERRIDES.put("block.minecraft.redstone_lamp", new Entry("redstone", "Редстоун лампа"));
		OVERRIDES.put("block.minecraft.redstone_ore", new Entry("redstone", "Редстоун руда"));
		OVERRIDES.put("block.minecraft.redstone_torch", new Entry("redstone", "Редстоун факел"));
		OVERRIDES.put("block.minecraft.redstone_wall_torch", new Entry("redstone", "Настенный редстоун факел"));
		OVERRIDES.put("block.minecraft.redstone_wire", new Entry("redstone", "Редстоун провод"));
		OVERRIDES.put("item.minecraft.redstone", new Entry("misc", "Редстоун"));

		// Starts the sculk group, which covers sculk blocks, the warden entity, its spawn egg, a
		// gamerule and an advancement.
		OVERRIDES.put("advancements.adventure.kill_mob_near_sculk_catalyst.description", new Entry("sculk", "Убейте моба рядом со скалковым катализатором"));
		OVERRIDES.put("advancements.adventure.kill_mob_near_sculk_catalyst.title", new Entry("sculk", "Оно живое"));
		OVERRIDES.put("block.minecraft.calibrated_sculk_sensor", new Entry("sculk", "Откалиброванный скалк-сенсор"));
		OVERRIDES.put("block.minecraft.sculk", new Entry("sculk", "Скалк"));
		OVERRIDES.put("block.minecraft.sculk_catalyst", new Entry("sculk", "Скалковый катализатор"));
		OVERRIDES.put("block.minecraft.sculk_sensor", new Entry("sculk", "Скалк-сенсор"));
		OVERRIDES.put("block.minecraft.sculk_shrieker", new Entry("sculk", "Скалковый крикун"));
		OVERRIDES.put("block.minecraft.sculk_vein", new Entry("sculk", "Скалковая жила"));
		OVERRIDES.put("entity.minecraft.warden", new Entry("sculk", "Варден"));
		OVERRIDES.put("gamerule.doWardenSpawning", new Entry("sculk", "Появление варденов"));
		OVERRIDES.put("item.minecraft.warden_spawn_egg", new Entry("sculk", "Яйцо призыва вардена"));

		// Subtitle keys for sculk blocks and the warden continue the same sculk category. This
		// includes the parrot imitation line, whose key does not contain the word sculk.
		OVERRIDES.put("subtitles.block.sculk.charge", new Entry("sculk", "Скалк бурлит"));
		OVERRIDES.put("subtitles.block.sculk.spread", new Entry("sculk", "Скалк распространяется"));
		OVERRIDES.put("subtitles.block.sculk_catalyst.bloom", new Entry("sculk", "Скалковый катализатор расцветает"));
		OVERRIDES.put("subtitles.block.sculk_sensor.clicking", new Entry("sculk", "Скалк-сенсор защёлкал"));
		OVERRIDES.put("subtitles.block.sculk_sensor.clicking_stop", new Entry("sculk", "Скалк-сенсор затих"));
		OVERRIDES.put("subtitles.block.sculk_shrieker.shriek", new Entry("sculk", "Скалковый крикун кричит"));
		OVERRIDES.put("subtitles.entity.parrot.imitate.warden", new Entry("sculk", "Попугай стонет как варден"));
		OVERRIDES.put("subtitles.entity.warden.agitated", new Entry("sculk", "Варден сердито стонет"));
		OVERRIDES.put("subtitles.entity.warden.ambient", new Entry("sculk", "Варден стонет"));
		OVERRIDES.put("subtitles.entity.warden.angry", new Entry("sculk", "Варден в ярости"));
		OVERRIDES.put("subtitles.entity.warden.attack_impact", new Entry("sculk", "Варден наносит удар"));
		OVERRIDES.put("subtitles.entity.warden.death", new Entry("sculk", "Варден погибает"));
		OVERRIDES.put("subtitles.entity.warden.dig", new Entry("sculk", "Варден закапывается"));
		OVERRIDES.put("subtitles.entity.warden.emerge", new Entry("sculk", "Варден появляется"));
		OVERRIDES.put("subtitles.entity.warden.heartbeat", new Entry("sculk", "Сердце вардена бьётся"));
		OVERRIDES.put("subtitles.entity.warden.hurt", new Entry("sculk", "Варден ранен"));
		OVERRIDES.put("subtitles.entity.warden.listening", new Entry("sculk", "Варден прислушивается"));
		OVERRIDES.put("subtitles.entity.warden.listening_angry", new Entry("sculk", "Варден сердито прислушивается"));
		OVERRIDES.put("subtitles.entity.warden.nearby_close", new Entry("sculk", "Варден приближается"));
		OVERRIDES.put("subtitles.entity.warden.nearby_closer", new Entry("sculk", "Варден подходит ближе"));
		OVERRIDES.put("subtitles.entity.warden.nearby_closest", new Entry("sculk", "Варден совсем рядом"));
		OVERRIDES.put("subtitles.entity.warden.roar", new Entry("sculk", "Варден рычит"));
		OVERRIDES.put("subtitles.entity.warden.sniff", new Entry("sculk", "Варден принюхивается"));
		OVERRIDES.put("subtitles.entity.warden.sonic_boom", new Entry("sculk", "Варден наносит звуковой удар"));
		OVERRIDES.put("subtitles.entity.warden.sonic_charge", new Entry("sculk", "Варден копит заряд"));
		OVERRIDES.put("subtitles.entity.warden.step", new Entry("sculk", "Шаги вардена"));
		OVERRIDES.put("subtitles.entity.warden.tendril_clicks", new Entry("sculk", "Усики вардена щёлкают"));

		// The lighter item and its use subtitle are tagged misc and share a common replacement
		// word.
		OVERRIDES.put("item.minecraft.flint_and_steel", new Entry("misc", "Зажигалка"));
		OVERRIDES.put("subtitles.item.flintandsteel.use", new Entry("misc", "Щелчок зажигалкой"));
		// The text is a java.util.Formatter pattern with explicit argument indexes, so %1$s and
		// %2$s pick the first and second arguments wherever they sit in the sentence. Given victim
		// and attacker names, the first fills the leading slot and the second the trailing one.
		OVERRIDES.put("death.attack.fireball", new Entry("misc", "%1$s был убит файерболом %2$s"));
		// Same pattern with a third indexed argument. It expects three format arguments, where the
		// key above expects two.
		OVERRIDES.put("death.attack.fireball.item", new Entry("misc", "%1$s был убит файерболом %2$s с помощью %3$s"));
		OVERRIDES.put("entity.minecraft.fireball", new Entry("misc", "Файербол"));
		OVERRIDES.put("entity.minecraft.small_fireball", new Entry("misc", "Малый файербол"));
		OVERRIDES.put("entity.minecraft.dragon_fireball", new Entry("misc", "Файербол дракона"));
		// The item key reuses the exact text of the fireball entity key, so two different keys
		// render the same word.
		OVERRIDES.put("item.minecraft.fire_charge", new Entry("misc", "Файербол"));

		// Entity, gamerule and subtitle keys use the short transliterated pearl name. The item key
		// below uses a different noun, so the thrown entity and the held item are named
		// differently.
		OVERRIDES.put("entity.minecraft.ender_pearl", new Entry("misc", "Брошенный эндер-пёрл"));
		OVERRIDES.put("gamerule.enderPearlsVanishOnDeath", new Entry("misc", "Исчезновение брошенного эндер-пёрла при смерти"));
		OVERRIDES.put("gamerule.enderPearlsVanishOnDeath.description", new Entry("misc", "Влияет на исчезновение брошенного эндер-пёрла после смерти игрока."));
		// Only the item name uses this wording. The other pearl-related entries in this group keep
		// the short form.
		OVERRIDES.put("item.minecraft.ender_pearl", new Entry("misc", "Эндер-жемчуг"));
		OVERRIDES.put("subtitles.entity.ender_pearl.throw", new Entry("misc", "Эндер-пёрл летит"));
		
		// The button label and screen title keys both map to the same text, ellipsis included.
		OVERRIDES.put("options.telemetry", new Entry("misc", "Телеметрия..."));
		OVERRIDES.put("options.telemetry.title", new Entry("misc", "Телеметрия..."));
	}

	/**
	 * An immutable pair once built, since both fields are final, but each holds whatever string
	 * was passed to the constructor.
	 */
	public static final class Entry {
		/**
		 * Expected to match a key in CATEGORY_NAMES, as every entry built above does. Nothing in
		 * this class enforces that for entries added later.
		 */
		public final String category;
		/**
		 * The replacement text, stored as given. Format placeholders inside it, as in the death
		 * messages, are left for the caller to fill.
		 */
		public final String text;

		/**
		 * Assigns both arguments directly with no null or empty check, so a null category or text
		 * is stored as is.
		 */
		public Entry(String category, String text) {
			this.category = category;
			this.text = text;
		}
	}
}
