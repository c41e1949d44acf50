// Stand-in for Minecraft's game test server, with the start.
package net.minecraft.gametest.framework;

import java.io.*;
import java.lang.reflect.*;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.npc.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.gametest.GameTestHolder;
import net.minecraftforge.registries.ForgeRegistries;

public final class GameTestServer {
	public static void main(String[] args) throws Exception {
		Path root = Path.of(GameTestServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		List<Class<?>> classes = new ArrayList<>();
		for (Path file : (Iterable<Path>) Files.walk(root)::iterator) {
			String name = root.relativize(file).toString();
			if (name.endsWith(".class"))
				classes.add(Class.forName(name.replace(".class", "").replace(File.separatorChar, '.')));
		}
		List<Class<?>> mods = classes.stream().filter(type -> type.isAnnotationPresent(Mod.class)).toList();
		mods.forEach(type -> ModList.get().mods().add(type.getAnnotation(Mod.class).value()));
		for (Class<?> type : mods)
			type.getConstructor().newInstance();
		for (VillagerProfession profession : ForgeRegistries.VILLAGER_PROFESSIONS.getValues()) {
			// Each profession gets empty lists for levels 1 to 5 here; Forge fills them with the
			// vanilla trades before it posts the event.
			Map<Integer, List<Villager.ItemListing>> trades = new HashMap<>();
			for (int level = 1; level <= 5; level++)
				trades.put(level, new ArrayList<>());
			MinecraftForge.EVENT_BUS.post(new VillagerTradesEvent(trades, profession));
			Villager.TRADES.put(profession, trades);
		}
		ServerLevel level = new ServerLevel();
		int passed = 0, failed = 0;
		for (Class<?> type : classes)
			for (Method test : type.isAnnotationPresent(GameTestHolder.class) ? type.getMethods() : new Method[0]) {
				GameTest spec = test.getAnnotation(GameTest.class);
				if (spec == null || args.length > 0 && !List.of(args).contains(test.getName()))
					continue;
				// Only the timeout is taken from the annotation and no template structure is
				// placed, whereas Minecraft builds the named structure before the test runs.
				String failure = run(level, test, spec.timeoutTicks());
				System.out.println(test.getName() + (failure == null ? " passed" : " failed: " + failure));
				if (failure == null)
					passed++;
				else
					failed++;
			}
		System.out.println(passed + " passed, " + failed + " failed");
		System.exit(failed > 0 ? 1 : 0);
	}

	/** Returns why the test failed, or null. */
	private static String run(ServerLevel level, Method test, int timeoutTicks) {
		GameTestHelper helper = new GameTestHelper(level);
		Throwable error;
		try {
			test.invoke(null, helper);
			for (int tick = 0; !helper.succeeded && tick < timeoutTicks; tick++) {
				level.tick();
				helper.tick();
			}
			if (helper.succeeded)
				return null;
			error = helper.failure;
		} catch (Throwable exception) {
			error = exception instanceof InvocationTargetException ? exception.getCause() : exception;
		}
		return error == null ? "timed out" : error instanceof AssertionError ? error.getMessage() : error.toString();
	}

	/** The resource manager: data files are read from the classpath. */
	public GameTestServer m_177941_() {
		return this;
	}

	public Resource m_215593_(ResourceLocation id) throws FileNotFoundException {
		URL url = getClass().getResource("/data/" + id.m_135827_() + "/" + id.m_135815_());
		if (url == null)
			throw new FileNotFoundException(id.toString());
		return new Resource(url);
	}

	public record Resource(URL url) {
		public BufferedReader m_215508_() throws IOException {
			return new BufferedReader(new InputStreamReader(url.openStream(), "UTF-8"));
		}
	}
}
