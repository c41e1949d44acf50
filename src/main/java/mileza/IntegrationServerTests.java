/*
 * Runs server-side game tests that check the mod's behaviour against live server state: recipe
 * lookups, aspect values, villager jobs and trades, config-driven recipe variants, item visibility
 * and optional integrations. Each test takes a GameTestHelper, reads the level and its recipe
 * manager from it, and asserts with a message before finishing. Tests that need optional Botania
 * or blood content finish immediately as passes when that integration is off, and otherwise hand
 * the helper to BloodServerChecks or BotanyServerChecks. Recipe contents are compared by turning a
 * recipe back into its JSON definition through its serializer.
 */
package mileza;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import mileza.compat.BloodServerChecks;
import mileza.compat.BotanyServerChecks;

import java.io.BufferedReader;

import net.minecraft.core.BlockPos;
import net.minecraft.gametest.framework.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.common.crafting.conditions.ICondition;
import net.minecraftforge.gametest.GameTestHolder;
import net.minecraftforge.gametest.PrefixGameTestTemplate;
import net.minecraftforge.registries.ForgeRegistries;

import tc4revival.aspect.Aspect;
import tc4revival.aspect.AspectAmounts;
import tc4revival.aspect.TCAspects;
import tc4revival.aspect.item.ItemStackAspects;
import tc4revival.config.TCConfig;
import tc4revival.content.ArcaneRecipe;
import tc4revival.content.InfusionIngredient;
import tc4revival.content.InfusionRecipe;
import tc4revival.research.ResearchDefinitions;

import thaumcraft.api.IRepairable;

@GameTestHolder("forbidden_magic")
@PrefixGameTestTemplate(false)
public final class IntegrationServerTests {
	/**
	 * Both wand-rod infusions are looked up by their fixed IDs, and each must still be the one
	 * chosen when its own Botania log sits in the centre, so the two recipes cannot shadow each
	 * other. The component list is built from the first display stack of each JSON component, and
	 * the lookup runs with the ordered flag both off and on.
	 */
	@GameTest(template = "test_empty")
	public static void botaniaWandInfusionsKeepTheirDistinctCenterLogs(GameTestHelper helper) {
		if (!IntegrationContent.botania()) {
			helper.m_177412_();
			return;
		}
		ServerLevel level = helper.m_177100_();
		for (var wood : java.util.List.of("livingwood", "dreamwood")) {
			ResourceLocation id = ResourceLocation.parse("forbidden_magic:botania/" + wood + "_rod");
			InfusionRecipe recipe = level.m_7465_()
				.m_44043_(id).map(InfusionRecipe.class::cast).orElseThrow();
			ItemStack center = new ItemStack(ForgeRegistries.ITEMS.getValue(
				ResourceLocation.parse("botania:" + wood + "_log")));
			var components = new java.util.ArrayList<ItemStack>();
			for (var component : recipe.displayDefinition().getAsJsonArray("components"))
				components.add(new InfusionIngredient(component.getAsJsonObject()).displayStacks().get(0));
			for (boolean ordered : java.util.List.of(false, true)) {
				// The key predicate accepts every key, so the match depends only on the centre and
				// components.
				var input = new InfusionRecipe.Input(center, components,
					key -> true, ordered);
				helper.m_246336_(InfusionRecipe.find(level, input).orElseThrow().m_6423_().equals(id),
					"Correct center selects " + wood + " in ordered=" + ordered);
				// This check does not depend on the ordered flag, so it simply repeats on the
				// second pass.
				helper.m_246336_(!recipe.acceptsCenter(new ItemStack(Items.f_41837_)),
					"Ordinary wood is not a Botania wand center");
			}
		}
		helper.m_177412_();
	}

	/**
	 * A 7x7 floor is laid one block below the base, a cage is placed one block east of it, and an
	 * adult villager is spawned on the base. The test then waits up to 600 ticks for vanilla
	 * job-finding to choose the cage.
	 */
	@GameTest(template = "test_empty", timeoutTicks = 600)
	public static void fmOrdinaryVillagerAcquiresHereticWorkstation(GameTestHelper helper) {
		ServerLevel level = helper.m_177100_();
		BlockPos base = helper.m_177449_(new BlockPos(3, 2, 3));
		for (BlockPos pos : BlockPos.m_121940_(base.m_7918_(-3, -1, -3), base.m_7918_(3, -1, 3)))
			level.m_7731_(pos, Blocks.f_50069_.m_49966_(), 3);
		level.m_7731_(base.m_7918_(1, 0, 0), Content.CAGE.get().m_49966_(),
			3);
		BlockPos workstation = base.m_7918_(1, 0, 0);

		// Time 6000 is midday, when villagers look for work, so the brain's job search can run
		// within the timeout.
		level.m_8615_(6000L);
		helper.m_246336_(level.m_8904_().m_27177_(workstation)
			.map(poi -> poi.m_203334_() == Content.HERETIC_POI.get()).orElse(false),
			"Cage registers a real POI");

		Villager ordinary = EntityType.f_20492_.m_20615_(level);
		ordinary.m_7678_(base.m_123341_() + .5, base.m_123342_(), base.m_123343_() + .5, 0, 0);
		// Make the villager an adult.
		ordinary.m_146762_(0);
		level.m_7967_(ordinary);
		helper.m_246336_(ordinary.m_7141_().m_35571_() == VillagerProfession.f_35585_,
			"Ordinary villager starts unemployed");
		// These assertions are retried until all pass; the villager is discarded only once they
		// have, so it does not linger into other tests.
		helper.m_177361_(() -> {
			helper.m_246336_(ordinary.m_7141_().m_35571_()
				== Content.HERETIC_PROFESSION.get(), "Vanilla brain acquires nearby Heretic job");
			helper.m_246336_(ordinary.m_6274_().m_21952_(MemoryModuleType.f_26360_)
				.map(site -> site.m_122646_().equals(workstation)).orElse(false),
				"Vanilla brain retains actual job-site position");
			helper.m_246336_(!ordinary.m_6616_().isEmpty(), "Novice trades provided through VillagerTradesEvent");
			ordinary.m_146870_();
		});
	}

	/**
	 * The expected values come from the current config rather than fixed values, so the test
	 * passes under any setting. For example, with noLust off the stack held in lead must carry 2
	 * luxuria, and with it on it must carry 0.
	 */
	@GameTest(template = "test_empty")
	public static void fmConfigurationSelectsActualData(GameTestHelper helper) {
		Aspect lux = TCAspects.catalog().require("forbidden_magic:luxuria");
		AspectAmounts lead = ItemStackAspects.resolve(new ItemStack(Items.f_42655_)).orElseThrow();
		helper.m_246336_(lead.amount(lux) == (ForbiddenConfig.value(ForbiddenConfig.NO_LUST) ? 0 : 2),
			"noLust controls actual lead aspects, not only the research screen");
		helper.m_246336_(IntegrationContent.creativeVisible("lust_shard")
			== !ForbiddenConfig.value(ForbiddenConfig.NO_LUST), "noLust controls creative acquisition");

		RecipeManager manager = helper.m_177100_().m_7465_();
		int food = ForbiddenConfig.value(ForbiddenConfig.GLUTTONY);
		var ring = manager.m_44043_(ResourceLocation.parse("forbidden_magic:ring_food"));
		var cake = manager.m_44043_(ResourceLocation.parse("forbidden_magic:arcane_cake"));
		// Gluttony mode 1 disables food. Mode 2 expects a nether star block as ring key D and two
		// star-block components in the cake. Any other mode expects a diamond and no star blocks.
		if (food == 1)
			helper.m_246336_(ring.isEmpty() && cake.isEmpty(), "Disabled food mode removes both recipes");
		else {
			JsonObject ringJson = recipeDefinition(ring.orElseThrow()),
				cakeJson = recipeDefinition(cake.orElseThrow());
			helper.m_246336_(ringJson.getAsJsonObject("key").getAsJsonObject("D").get("item").getAsString()
				.equals(food == 2
					? "forbidden_magic:nether_star_block" : "minecraft:diamond"),
				"Ring cost follows food mode");
			// Only components whose ingredient has a plain "item" field are counted, so tag-based
			// ingredients never add to the total.
			long stars = java.util.stream.StreamSupport.stream(cakeJson.getAsJsonArray("components").spliterator(), false)
				.filter(node -> node.getAsJsonObject().getAsJsonObject("ingredient").has("item")
					&& node.getAsJsonObject().getAsJsonObject("ingredient").get("item").getAsString()
						.equals("forbidden_magic:nether_star_block"))
				.count();
			helper.m_246336_(stars == (food == 2 ? 2 : 0),
				"Hardcore cake consumes two star blocks");
		}
		helper.m_177412_();
	}

	/**
	 * Rebuilds a recipe's JSON by writing it with its own serializer into a fresh buffer and
	 * reading back one string of up to 1,048,576 characters. This relies on the serializer writing
	 * the JSON definition as that first string. The buffer is released in finally even when
	 * parsing throws.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	private static JsonObject recipeDefinition(net.minecraft.world.item.crafting.Recipe<?> recipe) {
		var buffer = new net.minecraft.network.FriendlyByteBuf(io.netty.buffer.Unpooled.buffer());
		try {
			((RecipeSerializer) recipe.m_7707_()).m_6178_(buffer, recipe);
			return JsonParser.parseString(buffer.m_130136_(1_048_576)).getAsJsonObject();
		} finally {
			buffer.release();
		}
	}

	/**
	 * The recipe is fetched under its plain ID and must be an ArcaneRecipe, not a wrapper. Its
	 * serialized JSON must have 4 ingredients when the server research difficulty is -1 (easy) and
	 * 6 otherwise, and its output must still be the crystalwell.
	 */
	@GameTest(template = "test_empty")
	public static void fmCrystalwellUsesWorldResearchMode(GameTestHelper helper) {
		var recipe = helper.m_177100_().m_7465_()
			.m_44043_(ResourceLocation.parse("forbidden_magic:crystalwell")).orElseThrow();
		helper.m_246336_(recipe instanceof ArcaneRecipe,
			"Conditional wrapper must expose a real arcane recipe under the stable ID");
		var buffer = new net.minecraft.network.FriendlyByteBuf(io.netty.buffer.Unpooled.buffer());
		try {
			ArcaneRecipe arcane = (ArcaneRecipe) recipe;
			arcane.m_7707_().m_6178_(buffer, arcane);
			var definition = JsonParser.parseString(buffer.m_130136_(1_048_576))
				.getAsJsonObject();
			boolean easy = TCConfig.SERVER.researchDifficulty.get() == -1;
			helper.m_246336_(definition.getAsJsonArray("ingredients").size() == (easy ? 4 : 6),
				"Recipe must match the current server research difficulty");
			helper.m_246336_(arcane.m_8043_(helper.m_177100_().m_9598_())
				.m_150930_(Content.CRYSTALWELL.get()), "Recipe output remains crystalwell");
		} finally {
			buffer.release();
		}
		helper.m_177412_();
	}

	/**
	 * Each optional item must be creative-visible exactly when its integration flags hold:
	 * bloodthorn needs both, and the core taint pickaxe must always be visible.
	 */
	@GameTest(template = "test_empty")
	public static void fmOptionalItemsAreHiddenWithoutTheirDependency(GameTestHelper helper) {
		helper.m_246336_(IntegrationContent.creativeVisible("bloodwell") == IntegrationContent.bloodEnabled(),
			"Inactive bloodwell is hidden");
		helper.m_246336_(IntegrationContent.creativeVisible("whisperweed") == IntegrationContent.botanyEnabled(),
			"Inactive Botania flower is hidden");
		helper.m_246336_(IntegrationContent.creativeVisible("bloodthorn")
			== (IntegrationContent.bloodEnabled() && IntegrationContent.botanyEnabled()),
			"Bloodthorn requires both integrations");
		helper.m_246336_(IntegrationContent.creativeVisible("taint_pickaxe"), "Core tools remain visible");
		helper.m_177412_();
	}

	/**
	 * Checks fixed legacy aspect amounts on vanilla items. Netherrack gets 1 infernus, the gold
	 * sword gets 2 superbia while keeping a positive telum, and beds get 4 desidia.
	 */
	@GameTest(template = "test_empty")
	public static void fmLegacyVanillaAspectsPreserveBaseValues(GameTestHelper helper) {
		var catalog = TCAspects.catalog();
		AspectAmounts netherrack = ItemStackAspects.resolve(new ItemStack(Items.f_42048_)).orElseThrow();
		helper.m_246336_(netherrack.amount(catalog.require("forbidden_magic:infernus")) == 1,
			"Nether aspect is added to netherrack");
		AspectAmounts sword = ItemStackAspects.resolve(new ItemStack(Items.f_42430_)).orElseThrow();
		helper.m_246336_(sword.amount(catalog.require("forbidden_magic:superbia")) == 2,
			"Gold sword receives pride");
		helper.m_246336_(sword.amount(catalog.require("telum")) > 0, "Existing weapon aspects are retained");
		AspectAmounts bed = ItemStackAspects.resolve(new ItemStack(Items.f_42514_)).orElseThrow();
		helper.m_246336_(bed.amount(catalog.require("forbidden_magic:desidia")) == 4,
			"Colored beds retain the legacy sloth definition");
		helper.m_177412_();
	}

	/**
	 * The heretic is created without being spawned, given the Heretic profession, and its first
	 * offer is traded until it is out of stock. It is then saved to a tag and loaded into a second
	 * entity, which is spawned. The state is checked at once and again at tick 45, within the
	 * 100-tick timeout.
	 */
	@GameTest(template = "test_empty", timeoutTicks = 100)
	public static void fmHereticUsesModernProfessionAndRestockingAfterReload(GameTestHelper helper) {
		Heretic heretic = Content.HERETIC.get().m_20615_(helper.m_177100_());
		helper.m_246336_(heretic.m_7141_().m_35571_() == VillagerProfession.f_35585_,
			"Birth does not force a profession");
		heretic.m_34375_(heretic.m_7141_()
			.m_35565_(Content.HERETIC_PROFESSION.get()));
		heretic.m_35546_(1);
		MerchantOffers offers = heretic.m_6616_();
		int offerCount = offers.size();
		MerchantOffer offer = offers.get(0);
		// The loop exits only once the offer reports out of stock, so a trade that never uses up
		// the offer would hang here.
		while (!offer.m_45380_())
			heretic.m_6996_(offer);
		CompoundTag tag = new CompoundTag();
		heretic.m_20240_(tag);

		Heretic reloaded = Content.HERETIC.get().m_20615_(helper.m_177100_());
		reloaded.m_20258_(tag);
		reloaded.m_21557_(true);
		BlockPos base = helper.m_177449_(new BlockPos(3, 2, 3));
		reloaded.m_7678_(base.m_123341_() + .5, base.m_123342_(), base.m_123343_() + .5, 0, 0);
		helper.m_177100_().m_7967_(reloaded);
		helper.m_246336_(reloaded.m_6616_().get(0).m_45380_(),
			"Out-of-stock state survives save/reload");
		// Still being out of stock at 45 ticks shows that time alone does not restock; the
		// explicit restock call after that must clear it without changing the offer count or the
		// profession.
		helper.m_177306_(45, () -> {
			helper.m_246336_(reloaded.m_6616_().get(0).m_45380_(),
				"No legacy 40-tick free restock without work");
			reloaded.m_35510_();
			helper.m_246336_(!reloaded.m_6616_().get(0).m_45380_(),
				"Vanilla workstation restock resets uses");
			helper.m_246336_(reloaded.m_6616_().size() == offerCount,
				"Refresh and experience changes do not duplicate offers");
			helper.m_246336_(reloaded.m_7141_().m_35571_()
				== Content.HERETIC_PROFESSION.get(), "Profession is retained");
			reloaded.m_146870_();
			helper.m_177412_();
		});
	}

	/**
	 * The fork's description ID is captured with the spork option off and compared with it on,
	 * proving the option changes only the display name and not the item. The original option value
	 * is put back in finally so later tests see the configured state.
	 */
	@GameTest(template = "test_empty")
	public static void fmSporkKeepsItemIdentityAndMechanics(GameTestHelper helper) {
		boolean original = ForbiddenConfig.value(ForbiddenConfig.SPORK);
		ItemStack fork = new ItemStack(Content.FORK.get());
		try {
			ForbiddenConfig.SPORK.set(false);
			String forkName = fork.m_41778_();
			ForbiddenConfig.SPORK.set(true);
			helper.m_246336_(fork.m_41720_() == Content.FORK.get()
				&& fork.m_41778_().equals(forkName),
				"Spork is the same registered fork, not another item");
			// The pattern variable binds only when the name is translatable, so a literal name
			// fails this assertion instead of throwing.
			helper.m_246336_(fork.m_41786_().m_214077_() instanceof TranslatableContents text
				&& text.m_237508_().equals("item.forbidden_magic.diabolist_spork"),
				"Configured display name uses the spork translation");
			helper.m_246336_(fork.m_41720_() instanceof IRepairable, "Repair API stays available");
		} finally {
			ForbiddenConfig.SPORK.set(original);
		}
		helper.m_177412_();
	}

	/**
	 * For every forbidden_magic recipe key in the server book snapshot, the raw recipe JSON is
	 * read from the server's resources. The test then checks that the recipe is loaded exactly
	 * when its conditions pass.
	 */
	@GameTest(template = "test_empty")
	public static void fmBookDisplayReferencesResolveToLoadedCraftingRecipes(GameTestHelper helper) {
		var snapshot = ResearchDefinitions.server();
		helper.m_246336_(snapshot != null, "Server book snapshot loaded");
		int checked = 0;
		for (var entry : snapshot.recipes().entries().values()) {
			String key = entry.key();
			if (!key.startsWith("forbidden_magic:")) continue;
			checked++;
			// The counter goes up before this skip, so easy-display keys count toward the total of
			// 51 but are never looked up as files.
			if (key.endsWith("_easy_display")) continue;
			ResourceLocation id = ResourceLocation.parse(key);
			ResourceLocation resource = ResourceLocation.fromNamespaceAndPath(
				id.m_135827_(), "recipes/" + id.m_135815_() + ".json");
			try (BufferedReader reader = helper.m_177100_().m_7654_().m_177941_()
				.m_215593_(resource).m_215508_()) {
				JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
				// Conditions are evaluated with an empty context. A file with a "recipes" array is
				// only enabled when its top-level conditions pass and at least one branch's own
				// conditions pass.
				boolean enabled = CraftingHelper.processConditions(json, "conditions",
					ICondition.IContext.EMPTY);
				if (json.has("recipes"))
					enabled &= java.util.stream.StreamSupport.stream(
						json.getAsJsonArray("recipes").spliterator(), false)
						.anyMatch(branch -> CraftingHelper.processConditions(
							branch.getAsJsonObject(), "conditions",
							ICondition.IContext.EMPTY));
				helper.m_246336_(helper.m_177100_().m_7465_().m_44043_(id).isPresent() == enabled,
					"Book recipe availability follows its real conditions: " + key);
			} catch (java.io.IOException exception) {
				// A missing or unreadable resource ends the test with an unchecked exception
				// instead of being counted as a disabled recipe.
				throw new IllegalStateException(exception);
			}
		}
		helper.m_246336_(checked == 51, "All 50 referenced recipes plus the easy research display are present");
		helper.m_177412_();
	}

	/**
	 * This test gates on botanyEnabled, while the cosmetic test below gates on botania; the two
	 * checks are kept distinct.
	 */
	@GameTest(template = "test_empty")
	public static void fmBotaniaEssenceProduction(GameTestHelper helper) {
		if (!IntegrationContent.botanyEnabled()) {
			helper.m_177412_();
			return;
		}
		BotanyServerChecks.euclidaisy(helper);
	}

	@GameTest(template = "test_empty")
	public static void fmBotaniaCosmeticPersistence(GameTestHelper helper) {
		if (!IntegrationContent.botania()) {
			helper.m_177412_();
			return;
		}
		BotanyServerChecks.cosmetics(helper);
	}

	@GameTest(template = "test_empty")
	public static void fmBloodInkPaymentAndOrbRegistration(GameTestHelper helper) {
		if (!IntegrationContent.bloodEnabled()) {
			helper.m_177412_();
			return;
		}
		BloodServerChecks.inkAndOrb(helper);
	}
	@GameTest(template = "test_empty")
	public static void fmBloodSealBlocksDirectLpGrowth(GameTestHelper helper) {
		if (!IntegrationContent.bloodEnabled()) {
			helper.m_177412_();
			return;
		}
		BloodServerChecks.seal(helper);
	}
	/**
	 * Bloodthorn needs both integrations, matching its creative-visibility rule above; otherwise
	 * the test passes at once.
	 */
	@GameTest(template = "test_empty")
	public static void fmBloodthornManaBudget(GameTestHelper helper) {
		if (IntegrationContent.bloodEnabled() && IntegrationContent.botanyEnabled())
			BotanyServerChecks.bloodthorn(helper);
		else
			helper.m_177412_();
	}

	@GameTest(template = "test_empty")
	public static void fmTainthistleFluxConversion(GameTestHelper helper) {
		if (!IntegrationContent.botanyEnabled()) {
			helper.m_177412_();
			return;
		}
		BotanyServerChecks.tainthistle(helper);
	}

	/**
	 * The longer 650-tick timeout gives the ritual checks time to complete.
	 */
	@GameTest(template = "test_empty", timeoutTicks = 650)
	public static void fmSanityRitualPaymentAndWard(GameTestHelper helper) {
		if (!IntegrationContent.bloodEnabled()) {
			helper.m_177412_();
			return;
		}
		BloodServerChecks.ritual(helper);
	}
}
