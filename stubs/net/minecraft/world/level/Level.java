// Stand-in for Minecraft's Level: a world keeping its blocks (air elsewhere), one biome, and records of what happened.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;

public abstract class Level implements LevelAccessor {
    public final RandomSource f_46441_ = RandomSource.m_216335_(0);
    private final boolean clientSide;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final DamageSources damageSources = new DamageSources();
    private Biome biome = new Biome(new Biome.ClimateSettings(0.8F, 0.4F));
    public final List<AddedParticle> particles = new ArrayList<>();
    public final List<PlayedSound> sounds = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();
    public final List<ScheduledTick> ticks = new ArrayList<>();
    public final List<DestroyedBlock> destroyed = new ArrayList<>();

    public record AddedParticle(ParticleOptions options, double x, double y, double z, double dx, double dy, double dz) {
    }

    public record PlayedSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    public record ScheduledTick(BlockPos pos, Object type, int delay) {
    }

    public record DestroyedBlock(BlockPos pos, BlockState state, boolean drop) {
    }

    public enum ExplosionInteraction {
        BLOCK
    }

    protected Level(boolean clientSide) {
        this.clientSide = clientSide;
    }

    public void setBiome(Biome biome) {
        this.biome = biome;
    }

    @Override
    public boolean m_5776_() {
        return clientSide;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        BlockState state = blocks.get(pos);
        return state == null ? Blocks.f_50016_.m_49966_() : state;
    }

    // Unless flag 16 is given, each neighbour is asked to update its shape to the change, and is replaced by its answer.
    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        pos = pos.m_7949_();
        if (m_8055_(pos) == state) return false;
        blocks.put(pos, state);
        // In this stub, positions outside the build height are accepted, and flags other than 16
        // are ignored, so no neighbour block updates or client updates happen as they would in
        // Minecraft.
        if ((flags & 16) == 0) {
            for (Direction direction : Direction.values()) {
                BlockPos neighbourPos = pos.m_121945_(direction);
                BlockState neighbour = m_8055_(neighbourPos);
                BlockState updated = neighbour.m_60728_(direction.m_122424_(), state, this, neighbourPos, pos);
                if (updated != neighbour) m_7731_(neighbourPos, updated, flags);
            }
        }
        return true;
    }

    // The block goes, leaving its fluid or air.
    @Override
    public boolean m_46953_(BlockPos pos, boolean drop, Entity breaker) {
        BlockState state = m_8055_(pos);
        if (state.m_60795_()) return false;
        // This stub only records the break, whereas Minecraft also shows the break effect and,
        // when drop is true, drops the block's loot.
        destroyed.add(new DestroyedBlock(pos.m_7949_(), state, drop));
        return m_7731_(pos, state.m_60819_().m_76188_(), 3);
    }

    @Override
    public void m_186460_(BlockPos pos, Block block, int delay) {
        ticks.add(new ScheduledTick(pos.m_7949_(), block, delay));
    }

    @Override
    public void m_186469_(BlockPos pos, Fluid fluid, int delay) {
        ticks.add(new ScheduledTick(pos.m_7949_(), fluid, delay));
    }

    @Override
    public int m_6171_(BlockPos pos, ColorResolver resolver) {
        return resolver.m_130045_(biome, pos.m_123341_(), pos.m_123343_());
    }

    public void m_7106_(ParticleOptions options, double x, double y, double z, double dx, double dy, double dz) {
        particles.add(new AddedParticle(options, x, y, z, dx, dy, dz));
    }

    public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
        sounds.add(new PlayedSound(x, y, z, sound, source, volume, pitch));
    }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        m_7785_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch, false);
    }

    public Explosion m_254849_(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        Explosion explosion = new Explosion(this, x, y, z, radius);
        explosions.add(explosion);
        // Unlike Minecraft's explosions, this stub hurts and pushes no entities and sets nothing
        // on fire.
        explosion.explode();
        return explosion;
    }

    public DamageSources m_269111_() {
        return damageSources;
    }
}
