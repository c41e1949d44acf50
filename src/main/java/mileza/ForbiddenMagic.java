package mileza;

import java.util.List;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(ForbiddenMagic.MODID)
public final class ForbiddenMagic {
	public static final String MODID = "forbidden_magic";

	public ForbiddenMagic() {
		var bus = FMLJavaModLoadingContext.get().getModEventBus();
		for (var register : List.of(Content.BLOCKS, Content.ITEMS, Content.POI_TYPES, Content.PROFESSIONS,
			Content.ENTITY_TYPES))
			register.register(bus);
	}

}
