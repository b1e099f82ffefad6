/*
 * Holds the deferred register for caveblooms world carvers and its single entry, the big_room
 * carver, which is built from BigRoomCarver's own configuration codec.
 */
package dice.caveblooms.world;

import dice.caveblooms.world.carvers.BigRoomCarver;

import net.minecraft.world.level.levelgen.carver.WorldCarver;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BloomCarvers {
    public static final DeferredRegister<WorldCarver<?>> CARVER_REGISTRY = DeferredRegister.create(ForgeRegistries.WORLD_CARVERS, "caveblooms");

    /**
     * The supplier delays building the carver until the register fires, so BIG_ROOM.get() fails if
     * it is called earlier.
     */
    public static final RegistryObject<BigRoomCarver> BIG_ROOM = CARVER_REGISTRY.register("big_room", ()-> new BigRoomCarver(BigRoomCarver.Configuration.CODEC));
}
