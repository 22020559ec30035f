/*
 * Exercises the mod's steel and electric tools, the excavator and the firearms, each test on its
 * own fresh level and player from TestWorld. The helpers put the tool in inventory slot 0, a basic
 * battery in slot 5 and ammunition in other slots. They then call the item directly or post Forge
 * events the way the game would. Assertions read block states, the battery's m_41773_ value, the
 * entity list and the sounds, level events and explosions the level records. Paid actions raise
 * the battery value by 10 each, so readings of 10, 20 and 30 count how many actions were charged.
 */
package com.ZensaTec;

import static org.junit.jupiter.api.Assertions.*;

import com.ZensaTec.ModEntities.projectile.BasicBulletProjectile;
import com.ZensaTec.ModEntities.projectile.RocketBulletProjectile;
import com.ZensaTec.ModItems.ModItems;
import com.ZensaTec.ModItems.ModToolTiers;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ToolActions;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import org.junit.jupiter.api.Test;

class ToolsWeaponsTest {
    /**
     * The position every test acts on; fillAround and airAround span a 5x5x3 box centred on it.
     */
    private static final BlockPos AT = new BlockPos(0, 64, 0);

    /**
     * Both fields are per instance, so under JUnit's default per-method lifecycle each test starts
     * with an empty level and a new player.
     */
    private final ServerLevel level = TestWorld.level();
    private final ServerPlayer player = TestWorld.player(level);

    /** Holds a new stack of the tool in the selected slot; returns it. */
    private ItemStack hold(Item tool) {
        ItemStack stack = new ItemStack(tool);
        // Writing slot 0 replaces whatever an earlier hold put there, so a test switches tools by
        // calling hold again while the battery in slot 5 stays.
        player.m_150109_().m_6836_(0, stack);
        return stack;
    }

    private ItemStack battery(int damage) {
        // Returns the very stack put in slot 5, so the test can read its m_41773_ after a tool has
        // drawn from it; a battery set to 0 reads 10 after one paid use.
        ItemStack battery = new ItemStack(ModItems.BASIC_BATTERY.get());
        battery.m_41721_(damage);
        player.m_150109_().m_6836_(5, battery);
        return battery;
    }

    private InteractionResult useOn(ItemStack stack, BlockPos pos) {
        // Goes straight to the item's m_6225_ with a main-hand context on the UP face of pos, so
        // the block's own use method is not involved.
        return stack.m_41720_().m_6225_(new UseOnContext(level, player, InteractionHand.MAIN_HAND, stack, pos, Direction.UP));
    }

    private static Block pickaxeBlockNeeding(String tag) {
        // An unregistered block of strength 3 joins the f_144282_ tag and the tag named by the
        // argument, so a tool's m_8096_ against it depends on the tier rule for that named tag;
        // the tag member sets are never cleared, so each call adds another block.
        Block block = new Block(BlockBehaviour.Properties.of().m_60913_(3.0F, 3.0F));
        BlockTags.f_144282_.members().add(block);
        BlockTags.create(new ResourceLocation(tag)).members().add(block);
        return block;
    }

    private boolean leftClick(Direction face) {
        // The bus returns whether the event was cancelled, so false here means the click went
        // ahead.
        return MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(player, AT, face));
    }

    @Test
    void steelToolsMineAndHitAsTheSteelTier() {
        Item pickaxe = ModItems.STEEL_PICKAXE.get();
        // The tier object and the values 1000, 7.0 and 1.0 read off the item and its stacks pin
        // what the steel tier hands the pickaxe.
        assertSame(ModToolTiers.STEEL, ((TieredItem) pickaxe).m_43314_());
        assertEquals(1000, new ItemStack(pickaxe).m_41776_());
        assertEquals(7.0F, pickaxe.m_8102_(new ItemStack(pickaxe), Blocks.f_49996_.m_49966_()));
        assertEquals(1.0F, pickaxe.m_8102_(new ItemStack(pickaxe), Blocks.OAK_LOG.m_49966_()));

        // Mining level through the tiers registered in common setup: steel sits above iron and below electric.
        assertTrue(pickaxe.m_8096_(pickaxeBlockNeeding("minecraft:needs_iron_tool").m_49966_()));
        assertTrue(pickaxe.m_8096_(pickaxeBlockNeeding("zensatec:needs_steel_tool").m_49966_()));
        assertFalse(pickaxe.m_8096_(pickaxeBlockNeeding("minecraft:needs_diamond_tool").m_49966_()));
        // One electric-only block serves both checks, so the false for steel and the true for the
        // electric pickaxe differ only in the tool.
        Block electricOnly = pickaxeBlockNeeding("zensatec:needs_electric_tool");
        assertFalse(pickaxe.m_8096_(electricOnly.m_49966_()));
        assertTrue(ModItems.ELECTRIC_PICKAXE.get().m_8096_(electricOnly.m_49966_()));

        // Damage bonus: a steel sword hits for 1 + 3 + 2.5.
        ServerPlayer target = TestWorld.player(level);
        hold(ModItems.STEEL_SWORD.get());
        player.attack(target);
        // A new player starts at 20 health, so 6.5 damage leaves 13.5; the tolerance absorbs float
        // rounding.
        assertEquals(20.0F - 6.5F, target.getHealth(), 1.0E-4);
    }

    @Test
    void electricToolsUseTheirVanillaActionOnlyWithACharge() {
        TestWorld.place(level, AT, Blocks.OAK_LOG);
        ItemStack axe = hold(ModItems.ELECTRIC_AXE.get());
        // With no battery anywhere in the inventory the axe fails and the log stays as it was.
        assertEquals(InteractionResult.FAIL, useOn(axe, AT));
        assertSame(Blocks.OAK_LOG, level.m_8055_(AT).m_60734_());

        ItemStack battery = battery(0);
        // With a battery at 0 the strip succeeds and the battery reads 10 afterwards.
        assertTrue(useOn(axe, AT).m_19077_());
        assertSame(Blocks.STRIPPED_OAK_LOG, level.m_8055_(AT).m_60734_());
        assertEquals(10, battery.m_41773_());

        // A use the block does not allow costs nothing; a battery whose next use reaches its max is used up.
        TestWorld.place(level, AT, Blocks.OAK_LOG);
        ItemStack hoe = hold(ModItems.ELECTRIC_HOE.get());
        assertEquals(InteractionResult.PASS, useOn(hoe, AT));
        assertEquals(10, battery.m_41773_());
        TestWorld.place(level, AT, Blocks.f_50493_);
        // At 90 one more use adds 10 and reaches 100, the basic battery's m_41776_ checked in
        // WorldBlocksTest, so slot 5 is left empty.
        battery.m_41721_(90);
        assertTrue(useOn(hoe, AT).m_19077_());
        assertSame(Blocks.FARMLAND, level.m_8055_(AT).m_60734_());
        assertTrue(player.m_150109_().m_8020_(5).m_41619_());

        TestWorld.place(level, AT, Blocks.f_50493_);
        // Slot 5 is now empty, so the shovel has no charge and fails on the same block type the
        // hoe just turned.
        assertEquals(InteractionResult.FAIL, useOn(hold(ModItems.ELECTRIC_SHOVEL.get()), AT));
        assertSame(Blocks.f_50493_, level.m_8055_(AT).m_60734_());
    }

    @Test
    void electricToolEventsNeedACharge() {
        ItemStack pickaxe = hold(ModItems.ELECTRIC_PICKAXE.get());
        TestWorld.place(level, AT, Blocks.f_152550_);
        PlayerInteractEvent.LeftClickBlock click = new PlayerInteractEvent.LeftClickBlock(player, AT, Direction.NORTH);
        // Without a battery the event is cancelled with a FAIL result, f_8941_'s m_9280_ returns
        // false, the block stays and an attack leaves the target at the full 20.
        assertTrue(MinecraftForge.EVENT_BUS.post(click));
        assertEquals(InteractionResult.FAIL, click.getCancellationResult());
        assertFalse(player.f_8941_.m_9280_(AT));
        assertSame(Blocks.f_152550_, level.m_8055_(AT).m_60734_());
        ServerPlayer target = TestWorld.player(level);
        player.attack(target);
        assertEquals(20.0F, target.getHealth());

        ItemStack battery = battery(0);
        // Once a battery is in slot 5 the click goes ahead and the break succeeds; the break costs
        // 10 and the hit another 10, so the battery goes 0, 10, 20.
        assertFalse(leftClick(Direction.NORTH));
        assertTrue(player.f_8941_.m_9280_(AT));
        assertTrue(level.m_8055_(AT).m_60795_());
        assertEquals(10, battery.m_41773_());
        player.attack(target);
        assertTrue(target.getHealth() < 20.0F);
        assertEquals(20, battery.m_41773_());
        // A tool that is not electric spends nothing.
        hold(ModItems.STEEL_PICKAXE.get());
        // The steel pickaxe breaks the block while the battery stays at 20.
        TestWorld.place(level, AT, Blocks.f_152550_);
        assertTrue(player.f_8941_.m_9280_(AT));
        assertEquals(20, battery.m_41773_());
    }

    /** A 5x5x3 block of deepslate around AT, with one air gap and one unbreakable block in the hit ring. */
    private void fillAround(Block unbreakable) {
        // x and y run from -2 to 2 and z from -1 to 1, 75 positions; airAround uses the same
        // bounds so its count covers exactly this box.
        for (int x = -2; x <= 2; x++)
            for (int y = -2; y <= 2; y++)
                for (int z = -1; z <= 1; z++)
                    TestWorld.place(level, AT.m_7918_(x, y, z), Blocks.f_152550_);
        // The gap at (1,1,0) and the unbreakable block at (-1,-1,0) both lie in the ring around AT
        // in the x-y plane.
        level.m_7471_(AT.m_7918_(1, 1, 0), false);
        TestWorld.place(level, AT.m_7918_(-1, -1, 0), unbreakable);
    }

    private int airAround() {
        // Before any break the box holds exactly one air position, the gap, so a count of 8 means
        // 7 blocks were removed.
        int air = 0;
        for (int x = -2; x <= 2; x++)
            for (int y = -2; y <= 2; y++)
                for (int z = -1; z <= 1; z++)
                    if (level.m_8055_(AT.m_7918_(x, y, z)).m_60795_()) air++;
        return air;
    }

    @Test
    void excavatorBreaksTheRingInTheHitFacesPlaneForOneCharge() {
        // Strength -1 gives a block vanilla refuses to break, which puts the excavator's skip of
        // such blocks to the test.
        Block unbreakable = new Block(BlockBehaviour.Properties.of().m_60913_(-1.0F, 3600000.0F));
        fillAround(unbreakable);
        hold(ModItems.ELECTRIC_EXCAVATOR.get());
        ItemStack battery = battery(0);
        assertFalse(leftClick(Direction.NORTH));
        assertTrue(player.f_8941_.m_9280_(AT));
        // The centre and 6 ring blocks of the x-y plane; the gap stays air, the unbreakable block and everything else stays.
        assertEquals(8, airAround());
        // Walks the 3x3 square in plane z=0: every position must be air except (-1,-1).
        for (int x = -1; x <= 1; x++)
            for (int y = -1; y <= 1; y++)
                assertTrue(level.m_8055_(AT.m_7918_(x, y, 0)).m_60795_() != (x == -1 && y == -1));
        // The whole ring costs one charge of 10, not one per block.
        assertEquals(10, battery.m_41773_());

        // An east face clears the y-z ring; after a logout the face is forgotten and the horizontal ring goes.
        fillAround(unbreakable);
        // The face from the click is kept for this player and read by the later break; the event's
        // own result is not checked here.
        leftClick(Direction.EAST);
        player.f_8941_.m_9280_(AT);
        // (0,1,1) lies in the y-z ring and goes, while (1,0,0) is outside that plane and stays.
        assertTrue(level.m_8055_(AT.m_7918_(0, 1, 1)).m_60795_());
        assertFalse(level.m_8055_(AT.m_7918_(1, 0, 0)).m_60795_());
        fillAround(unbreakable);
        leftClick(Direction.NORTH);
        // After the logout event the stored face is gone, so the break clears the horizontal x-z
        // ring: (1,0,1) goes and (0,1,0) stays.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
        player.f_8941_.m_9280_(AT);
        assertTrue(level.m_8055_(AT.m_7918_(1, 0, 1)).m_60795_());
        assertFalse(level.m_8055_(AT.m_7918_(0, 1, 0)).m_60795_());
        // Three paid breaks in this test at 10 each make 30.
        assertEquals(30, battery.m_41773_());
    }

    @Test
    void excavatorStripsScrapesAndUnwaxesLikeAnAxe() {
        ItemStack excavator = hold(ModItems.ELECTRIC_EXCAVATOR.get());
        // AT is still air and there is no battery yet, so the use fails.
        assertEquals(InteractionResult.FAIL, useOn(excavator, AT));
        ItemStack battery = battery(0);
        TestWorld.place(level, AT, Blocks.f_152550_);
        // With charge but on the f_152550_ block there is nothing to change, so the use passes.
        assertEquals(InteractionResult.PASS, useOn(excavator, AT));

        // Each row is a block placed at AT and the block the use must turn it into. It pairs by
        // index with the last recorded sound and the level events expected, and the strip row
        // expects no level event.
        Block[][] changes = {{Blocks.OAK_LOG, Blocks.STRIPPED_OAK_LOG}, {Blocks.EXPOSED_COPPER, Blocks.COPPER_BLOCK},
                {Blocks.WAXED_COPPER_BLOCK, Blocks.COPPER_BLOCK}};
        Object[] sounds = {SoundEvents.f_11688_, SoundEvents.f_144059_, SoundEvents.f_144060_};
        Integer[] events = {null, 3005, 3004};
        for (int i = 0; i < 3; i++) {
            TestWorld.place(level, AT, changes[i][0]);
            // Clearing the recorded events first leaves only those this use adds.
            level.levelEvents.clear();
            assertTrue(useOn(excavator, AT).m_19077_());
            assertSame(changes[i][1], level.m_8055_(AT).m_60734_());
            assertSame(sounds[i], level.sounds.get(level.sounds.size() - 1).sound());
            assertEquals(events[i] == null ? List.of() : List.of(events[i]), level.levelEvents.stream().map(e -> e.type()).toList());
            // Each use adds 1 to the excavator's own m_41773_ and 10 to the battery's, so after
            // use i+1 they read i+1 and 10*(i+1).
            assertEquals(i + 1, excavator.m_41773_());
            assertEquals(10 * (i + 1), battery.m_41773_());
        }
    }

    @Test
    void excavatorSpeedCorrectToolAndActions() {
        Item excavator = ModItems.ELECTRIC_EXCAVATOR.get();
        ItemStack stack = new ItemStack(excavator);
        // An unregistered block of strength 1 in the f_278398_ tag, the one block expected to give
        // the 1.5 value.
        Block swordEfficient = new Block(BlockBehaviour.Properties.of().m_60978_(1.0F));
        BlockTags.f_278398_.members().add(swordEfficient);
        // The expected values differ per block kind (9.0, 15.0, 1.5, 1.0), so the excavator does
        // not return one flat tier value.
        assertEquals(9.0F, excavator.m_8102_(stack, Blocks.f_152550_.m_49966_()));
        assertEquals(9.0F, excavator.m_8102_(stack, Blocks.OAK_LOG.m_49966_()));
        assertEquals(15.0F, excavator.m_8102_(stack, Blocks.f_50033_.m_49966_()));
        assertEquals(1.5F, excavator.m_8102_(stack, swordEfficient.m_49966_()));
        assertEquals(1.0F, excavator.m_8102_(stack, Blocks.f_50493_.m_49966_()));

        assertTrue(excavator.m_8096_(Blocks.OAK_LOG.m_49966_()));
        assertTrue(excavator.m_8096_(Blocks.f_50033_.m_49966_()));
        assertTrue(excavator.m_8096_(Blocks.f_152550_.m_49966_()));
        // A block tagged as needing a netherite tool is refused even though the vanilla blocks
        // above pass.
        assertFalse(excavator.m_8096_(pickaxeBlockNeeding("forge:needs_netherite_tool").m_49966_()));
        assertFalse(excavator.m_8096_(Blocks.f_50493_.m_49966_()));

        // One stack answers both an axe action and a sword action, while the electric pickaxe
        // refuses stripping.
        assertTrue(stack.canPerformAction(ToolActions.AXE_STRIP));
        assertTrue(stack.canPerformAction(ToolActions.SWORD_SWEEP));
        assertFalse(new ItemStack(ModItems.ELECTRIC_PICKAXE.get()).canPerformAction(ToolActions.AXE_STRIP));
    }

    private void lookAlongX() {
        // Yaw -90 with pitch 0 is the look the firearm tests pair with shots moving along +x with
        // no z part.
        player.setPos(0.5, 64, 0.5);
        player.setYRot(-90.0F);
        player.setXRot(0.0F);
    }

    @Test
    void firearmUsesOneAmmunitionAndFiresAlongTheLook() {
        lookAlongX();
        ItemStack pistol = hold(ModItems.PISTOL.get());
        // With no ammunition the use fails, spawns nothing, plays no sound and leaves the pistol's
        // m_41773_ at 0.
        assertEquals(InteractionResult.FAIL, pistol.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND).getResult());
        assertTrue(level.entities().isEmpty());
        assertTrue(level.sounds.isEmpty());
        assertEquals(0, pistol.m_41773_());

        ItemStack ammo = new ItemStack(ModItems.BASIC_BULLET.get(), 5);
        // Ammunition in slot 30, far from the held slot, is still found; one shot leaves 4 of the
        // 5.
        player.m_150109_().m_6836_(30, ammo);
        assertTrue(pistol.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND).getResult().m_19077_());
        assertEquals(4, ammo.m_41613_());
        assertEquals(1, pistol.m_41773_());
        Entity shot = level.entities().get(0);
        assertInstanceOf(BasicBulletProjectile.class, shot);
        assertEquals(0.5, shot.m_20185_(), 1.0E-6);
        // The bullet starts at the player's x of 0.5 and moves 6.0 along x per tick with no z
        // part.
        assertEquals(6.0, shot.m_20184_().f_82479_, 1.0E-4);
        assertEquals(0.0, shot.m_20184_().f_82481_, 1.0E-4);
        assertSame(ModSounds.PISTOL_FIRE.get(), level.sounds.get(0).sound());
        // The player's stats entry for f_12982_ with the pistol reads 1 after one shot.
        assertEquals(1, player.stats.get(Stats.f_12982_.m_12902_(ModItems.PISTOL.get())));

        ItemStack launcher = hold(ModItems.ROCKET_LAUNCHER_MAX.get());
        // A single rocket in slot 12 is used up, and the rocket starts faster, at 9.0 along x.
        player.m_150109_().m_6836_(12, new ItemStack(ModItems.ROCKET_BULLET.get()));
        launcher.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
        assertTrue(player.m_150109_().m_8020_(12).m_41619_());
        assertInstanceOf(RocketBulletProjectile.class, level.entities().get(1));
        assertEquals(9.0, level.entities().get(1).m_20184_().f_82479_, 1.0E-4);
    }

    private Entity fire(Item weapon, Item ammo) {
        // Puts one round in slot 9, fires, and returns the last entity in the level's list, which
        // the tests treat as the new shot.
        hold(weapon);
        player.m_150109_().m_6836_(9, new ItemStack(ammo));
        weapon.m_7203_(level, player, InteractionHand.MAIN_HAND);
        return level.entities().get(level.entities().size() - 1);
    }

    @Test
    void projectilesFallHitAndExpire() {
        lookAlongX();
        Entity bullet = fire(ModItems.PISTOL.get(), ModItems.BASIC_BULLET.get());
        double y = bullet.m_20186_();
        TestWorld.tick(level, 1);
        // After one tick the y velocity is -0.05 while the y position has not moved yet.
        assertEquals(-0.05, bullet.m_20184_().f_82480_, 1.0E-6);
        assertEquals(y, bullet.m_20186_(), 1.0E-9);
        // 1 + 1199 = 1200 ticks leave the bullet alive and the 1201st removes it; a plain bullet
        // records no explosion.
        TestWorld.tick(level, 1199);
        assertFalse(bullet.isRemoved());
        TestWorld.tick(level, 1);
        assertTrue(bullet.isRemoved());
        assertTrue(level.explosions.isEmpty());

        ServerPlayer target = TestWorld.player(level);
        // The target stands 10 blocks along x, so two ticks at 6 per tick reach it.
        target.setPos(10.5, 64, 0.5);
        level.m_7967_(target);
        bullet = fire(ModItems.PISTOL.get(), ModItems.BASIC_BULLET.get());
        TestWorld.tick(level, 2);
        assertTrue(bullet.isRemoved());
        // 20 - 12 = 8 damage from one bullet.
        assertEquals(12.0F, target.getHealth());
        assertTrue(level.explosions.isEmpty());

        // The rocket takes the same target from 12 to 2 and explodes at the x it had after its
        // first tick, with radius 4 and itself as the source.
        Entity rocket = fire(ModItems.ROCKET_LAUNCHER.get(), ModItems.ROCKET_BULLET.get());
        TestWorld.tick(level, 1);
        double x = rocket.m_20185_();
        TestWorld.tick(level, 1);
        assertTrue(rocket.isRemoved());
        assertEquals(2.0F, target.getHealth());
        Explosion blast = level.explosions.get(0);
        assertEquals(4.0F, blast.radius);
        assertSame(rocket, blast.source);
        assertEquals(x, blast.x);

        // A rocket hitting a block explodes too.
        level.entities().remove(target);
        // With the target gone only the block at (4,65,0) can stop the rocket; one tick after
        // firing the rocket is removed and a second explosion is recorded.
        TestWorld.place(level, new BlockPos(4, 65, 0), Blocks.f_152550_);
        rocket = fire(ModItems.ROCKET_LAUNCHER.get(), ModItems.ROCKET_BULLET.get());
        TestWorld.tick(level, 1);
        assertTrue(rocket.isRemoved());
        assertEquals(2, level.explosions.size());
    }
}
