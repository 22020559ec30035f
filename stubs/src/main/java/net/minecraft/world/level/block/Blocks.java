// Stand-in of Minecraft's Blocks for this mod: only what the mod and the loader call.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla blocks the mod reads (by field or by "minecraft:" id) and those the vanilla tools change, with their pickaxe/axe tags. */
public class Blocks {
    /**
     * None of these blocks is marked as needing the correct tool to drop, unlike the vanilla
     * stone, deepslate, ore and metal blocks.
     */
    public static final Block AIR = register("air", Properties.of().replaceable().m_222994_());
    public static final Block f_50493_ = register("dirt", Properties.of().m_60978_(0.5F).m_60918_(SoundType.GRAVEL));
    public static final Block FARMLAND = register("farmland", Properties.of().m_60978_(0.6F).m_60918_(SoundType.GRAVEL));
    public static final Block DIRT_PATH = register("dirt_path", Properties.of().m_60978_(0.65F).m_60918_(SoundType.GRASS));
    public static final Block OAK_LOG = register("oak_log", Properties.of().m_60978_(2.0F).m_60918_(SoundType.WOOD));
    public static final Block STRIPPED_OAK_LOG = register("stripped_oak_log", Properties.of().m_60978_(2.0F).m_60918_(SoundType.WOOD));
    public static final Block f_152550_ = register("deepslate", Properties.of().m_60913_(3.0F, 6.0F).m_60918_(SoundType.DEEPSLATE));
    public static final Block f_50222_ = register("stone_bricks", Properties.of().m_60913_(1.5F, 6.0F));
    public static final Block f_50080_ = register("obsidian", Properties.of().m_60913_(50.0F, 1200.0F));
    public static final Block f_50033_ = register("cobweb", Properties.of().m_60978_(4.0F).m_60918_(SoundType.COBWEB));
    public static final Block f_50141_ = register("glowstone", Properties.of().m_60978_(0.3F).m_60918_(SoundType.GLASS).m_60953_(state -> 15));
    public static final Block f_50075_ = register("iron_block", Properties.of().m_60913_(5.0F, 6.0F).m_60918_(SoundType.f_56743_));
    public static final Block f_50721_ = register("netherite_block", Properties.of().m_60913_(50.0F, 1200.0F).m_60918_(SoundType.NETHERITE_BLOCK));
    public static final Block f_49996_ = register("iron_ore", Properties.of().m_60913_(3.0F, 3.0F));
    public static final Block f_152468_ = register("deepslate_iron_ore", Properties.of().m_60913_(4.5F, 3.0F).m_60918_(SoundType.DEEPSLATE));
    public static final Block f_49997_ = register("coal_ore", Properties.of().m_60913_(3.0F, 3.0F));
    public static final Block DEEPSLATE_COAL_ORE = register("deepslate_coal_ore", Properties.of().m_60913_(4.5F, 3.0F).m_60918_(SoundType.DEEPSLATE));
    public static final Block COPPER_ORE = register("copper_ore", Properties.of().m_60913_(3.0F, 3.0F));
    public static final Block DEEPSLATE_COPPER_ORE = register("deepslate_copper_ore", Properties.of().m_60913_(4.5F, 3.0F).m_60918_(SoundType.DEEPSLATE));
    public static final Block GOLD_ORE = register("gold_ore", Properties.of().m_60913_(3.0F, 3.0F));
    public static final Block DEEPSLATE_GOLD_ORE = register("deepslate_gold_ore", Properties.of().m_60913_(4.5F, 3.0F).m_60918_(SoundType.DEEPSLATE));
    public static final Block f_50089_ = register("diamond_ore", Properties.of().m_60913_(3.0F, 3.0F));
    public static final Block RAW_IRON_BLOCK = register("raw_iron_block", Properties.of().m_60913_(5.0F, 6.0F));
    public static final Block RAW_COPPER_BLOCK = register("raw_copper_block", Properties.of().m_60913_(5.0F, 6.0F));
    public static final Block RAW_GOLD_BLOCK = register("raw_gold_block", Properties.of().m_60913_(5.0F, 6.0F));
    public static final Block COPPER_BLOCK = register("copper_block", Properties.of().m_60913_(3.0F, 6.0F).m_60918_(SoundType.COPPER));
    public static final Block EXPOSED_COPPER = register("exposed_copper", Properties.of().m_60913_(3.0F, 6.0F).m_60918_(SoundType.COPPER));
    public static final Block WAXED_COPPER_BLOCK = register("waxed_copper_block", Properties.of().m_60913_(3.0F, 6.0F).m_60918_(SoundType.COPPER));

    /** What each of an axe's actions turns a block into. */
    public static final Map<ToolAction, Map<Block, Block>> AXE_MODIFIED = Map.of(ToolActions.AXE_STRIP, Map.of(OAK_LOG, STRIPPED_OAK_LOG),
            ToolActions.AXE_SCRAPE, Map.of(EXPOSED_COPPER, COPPER_BLOCK), ToolActions.AXE_WAX_OFF, Map.of(WAXED_COPPER_BLOCK, COPPER_BLOCK));

    static {
        // These two tags are filled by hand with only the blocks listed here, whereas vanilla
        // fills tags from the data pack's tag files when data loads.
        for (Block b : new Block[]{f_152550_, f_50222_, f_50080_, f_50075_, f_50721_, f_49996_, f_152468_, f_49997_,
                DEEPSLATE_COAL_ORE, COPPER_ORE, DEEPSLATE_COPPER_ORE, GOLD_ORE, DEEPSLATE_GOLD_ORE, f_50089_,
                RAW_IRON_BLOCK, RAW_COPPER_BLOCK, RAW_GOLD_BLOCK, COPPER_BLOCK, EXPOSED_COPPER, WAXED_COPPER_BLOCK})
            BlockTags.f_144282_.members().add(b);
        BlockTags.f_144280_.members().add(OAK_LOG);
        BlockTags.f_144280_.members().add(STRIPPED_OAK_LOG);
    }

    private static Block register(String name, Properties properties) {
        Block block = new Block(properties);
        ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", name), block);
        return block;
    }
}
