/*
 * Runs each block's contact handling through touch and checks the damage, effects, explosions,
 * removal and sound recorded on the Entity, LivingEntity and level objects. No level is shared:
 * each test builds a ServerLevel, or a ClientLevel where the client side is checked, and places
 * the block before touching. Entities are positioned with at, so contact depends on where they
 * stand relative to the block's shape.
 */
package dice.caveblooms.block.bloom;

import static org.junit.jupiter.api.Assertions.*;

import dice.caveblooms.block.BloomBlocks;
import dice.caveblooms.example.ExampleHost;
import java.util.List;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FaceAttachedHorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// J15 entity contact, and the ores of J14 breaking when an entity enters.
class EntityContactTest {
    static final BlockPos POS = new BlockPos(0, 5, 0);

    @BeforeAll
    static void load() {
        ExampleHost.load(Dist.CLIENT);
    }

    /**
     * Moves the entity and returns it, so creating and positioning fit in one expression.
     */
    static <T extends Entity> T at(T entity, double x, double y, double z) {
        entity.m_6034_(x, y, z);
        return entity;
    }

    /**
     * Reads whatever state is at pos when called, so a cell already emptied would run air's
     * handling instead.
     */
    static void touch(Level level, BlockPos pos, Entity entity) {
        level.m_8055_(pos).m_60682_(level, pos, entity);
    }

    /**
     * A floor-attached cluster, shared by the explosion tests.
     */
    static BlockState cluster() {
        return BloomBlocks.INFECTED_SPORES.get().m_49966_().m_61124_(FaceAttachedHorizontalDirectionalBlock.f_53179_, AttachFace.FLOOR);
    }

    @Test
    void cactusHurtsAnyEntityItTouches() {
        ServerLevel level = new ServerLevel();
        level.m_7731_(POS, BloomBlocks.CAVE_CACTUS.get().m_49966_(), 3);
        // A plain Entity, not a LivingEntity, still takes one hit of 1.0 from a source with id
        // cactus.
        Entity item = at(new Entity(), 0.5, 5, 0.5);
        touch(level, POS, item);
        assertEquals(1, item.getHurts().size());
        assertEquals("cactus", item.getHurts().get(0).source().m_19385_());
        assertEquals(1.0F, item.getHurts().get(0).amount());
    }

    @Test
    void thornVineHurtsOnlyWhenTheBoxesMeet() {
        ServerLevel level = new ServerLevel();
        level.m_7731_(POS, BloomBlocks.THORN_VINE.get().m_49966_().m_61124_(BlockStateProperties.f_61368_, true), 3);
        // Both stand in the same cell: at z 0.9 the box misses the vine's shape and takes no
        // damage, while at z 0.4 it overlaps and takes 1.0.
        LivingEntity far = at(new LivingEntity(), 0.5, 5, 0.9);
        LivingEntity near = at(new LivingEntity(), 0.5, 5, 0.4);
        touch(level, POS, far);
        touch(level, POS, near);
        assertTrue(far.getHurts().isEmpty());
        assertEquals(1.0F, near.getHurts().get(0).amount());
    }

    @Test
    void kelpsHurtPoisonOrSpeedLivingEntitiesAndIgnoreOthers() {
        ServerLevel level = new ServerLevel();
        LivingEntity living = at(new LivingEntity(), 0.5, 5, 0.5);
        Entity item = at(new Entity(), 0.5, 5, 0.5);
        for (Block kelp : List.of(BloomBlocks.INFECTED_DEAD_KELP.get(), BloomBlocks.POISONESS_DEAD_KELP.get(), BloomBlocks.SWIFTY_DEAD_KELP.get())) {
            // Each kelp replaces the last at POS, and the same two entities are touched by all
            // three, so the hurt and effects pile up on one LivingEntity.
            level.m_7731_(POS, kelp.m_49966_(), 16);
            touch(level, POS, living);
            touch(level, POS, item);
        }
        // The first hurt is 1.25, and the effects must be exactly poison then speed, each written
        // as its three fields joined by spaces; the plain item takes nothing.
        assertEquals(1.25F, living.getHurts().get(0).amount());
        assertEquals(List.of("poison 60 1", "speed 60 1"), living.m_21220_().stream().map(e -> e.m_19544_() + " " + e.m_19557_() + " " + e.m_19564_()).toList());
        assertTrue(item.getHurts().isEmpty());
    }

    @Test
    void infectedSporesExplodeOnTheServerAndSetOffTheNextCluster() {
        ServerLevel level = new ServerLevel();
        BlockPos next = POS.m_7918_(1, 0, 0);
        // POS and its east neighbour each get stone below and a floor cluster on top.
        for (BlockPos pos : List.of(POS, next)) {
            level.m_7731_(pos.m_7495_(), Blocks.f_50069_.m_49966_(), 3);
            level.m_7731_(pos, cluster(), 3);
        }
        touch(level, POS, at(new Entity(), 0.5, 5, 0.5));
        // One touch yields three explosions: two at the touched cluster's centre (0.5, 5 + 1/32,
        // 0.5), then one at the neighbour's (1.5, same y, 0.5), so the blast chains on.
        assertEquals(List.of(new Vec3(0.5, 5 + 1 / 32.0, 0.5), new Vec3(0.5, 5 + 1 / 32.0, 0.5), new Vec3(1.5, 5 + 1 / 32.0, 0.5)),
                level.explosions.stream().map(e -> e.getPosition()).toList(), "the touch, the cluster itself, then the next one");
        // Radius 2 clears the neighbouring cluster but leaves the stone under it.
        assertEquals(2.0F, level.explosions.get(0).getRadius());
        assertTrue(level.m_8055_(next).m_60795_());
        assertFalse(level.m_8055_(next.m_7495_()).m_60795_(), "stone resists the blast");
    }

    @Test
    void infectedSporesStayQuietOnTheClientOrWhenOnlyTheCellIsTouched() {
        ClientLevel client = new ClientLevel();
        client.m_7731_(POS, cluster(), 16);
        // On a ClientLevel the same touch records no explosion at all.
        touch(client, POS, at(new Entity(), 0.5, 5, 0.5));
        assertTrue(client.explosions.isEmpty());
        ServerLevel server = new ServerLevel();
        server.m_7731_(POS, cluster(), 16);
        touch(server, POS, at(new Entity(), 0.5, 5.5, 0.5));
        assertTrue(server.explosions.isEmpty(), "the entity is inside the cell but clear of the floor slab");
    }

    @Test
    void scatteredOreBreaksWithoutDropsAndWithASound() {
        ServerLevel level = new ServerLevel();
        level.m_7731_(POS, BloomBlocks.CRISTOBALITE.get().m_49966_(), 16);
        // This entity is never moved with at, so the ore breaks on contact without regard to
        // position.
        touch(level, POS, new Entity());
        assertTrue(level.m_8055_(POS).m_60795_());
        assertFalse(level.destroyed.get(0).drop());
        Level.PlayedSound sound = level.sounds.get(0);
        // The sound plays from the cell centre (x 0.5, y 5.5) in the BLOCKS source, with volume
        // and pitch each anywhere from 0.75 to 1.0.
        assertEquals(List.of(SoundEvents.f_11983_, SoundSource.BLOCKS, 0.5, 5.5), List.of(sound.sound(), sound.source(), sound.x(), sound.y()));
        assertTrue(sound.volume() >= 0.75F && sound.volume() <= 1.0F && sound.pitch() >= 0.75F && sound.pitch() <= 1.0F);
    }
}
