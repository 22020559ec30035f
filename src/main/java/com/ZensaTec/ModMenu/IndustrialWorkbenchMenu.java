/*
 * Crafting menu whose 3x3 grid exposes only five cells, alongside one result slot and the player's
 * inventory and hotbar. m_6199_ recomputes the result on the server only: it looks up a crafting
 * recipe for the grid, stores the output and pushes it to the client in a slot packet. Closing
 * hands the grid contents back to the player. Shift-click routes items between the result, the
 * inputs, the inventory and the hotbar.
 */
package com.ZensaTec.ModMenu;

import com.ZensaTec.ModBlocks.ModBlocks;
import com.ZensaTec.ModRecipe.IndustrialCraftingContainer;

import java.util.Optional;

import net.minecraft.network.protocol.game.ClientboundContainerSetSlotPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.inventory.ResultContainer;
import net.minecraft.world.inventory.ResultSlot;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

public class IndustrialWorkbenchMenu extends AbstractContainerMenu {
    /**
     * Menu slot indexes are 0 for the result, 1–5 for the inputs, 6–32 for the main inventory and
     * 33–41 for the hotbar; every END is exclusive.
     */
    private static final int RESULT_SLOT_INDEX = 0;
    private static final int INPUT_SLOT_START = 1;
    private static final int INPUT_SLOT_END = 6;
    private static final int PLAYER_INVENTORY_START = 6;
    private static final int PLAYER_INVENTORY_END = 33;
    private static final int HOTBAR_START = 33;
    private static final int HOTBAR_END = 42;

    /**
     * All nine cells exist in the grid even though only five get slots, so recipe matching sees a
     * full 3x3 layout.
     */
    private final CraftingContainer craftSlots = new IndustrialCraftingContainer(this, 3, 3);
    private final ResultContainer resultSlots = new ResultContainer();
    private final ContainerLevelAccess access;
    /**
     * Kept so that m_6199_ can pass the opener to the recipe check, which needs a ServerPlayer.
     */
    private final Player player;

    public IndustrialWorkbenchMenu(int containerId, Inventory playerInventory) {
        this(containerId, playerInventory, ContainerLevelAccess.f_39287_);
    }

    public IndustrialWorkbenchMenu(int containerId, Inventory playerInventory, ContainerLevelAccess access) {
        super(ModMenuTypes.INDUSTRIAL_WORKBENCH_MENU.get(), containerId);
        this.access = access;
        this.player = playerInventory.f_35978_;

        // Added first so that it sits at menu index 0, matching RESULT_SLOT_INDEX.
        m_38897_(new ResultSlot(playerInventory.f_35978_, this.craftSlots, this.resultSlots, RESULT_SLOT_INDEX, 124, 35));

        // Only the plus-shaped cells of the 3x3 grid are exposed as input slots
        m_38897_(new Slot(this.craftSlots, 1, 48, 17));
        m_38897_(new Slot(this.craftSlots, 3, 30, 35));
        m_38897_(new Slot(this.craftSlots, 4, 48, 35));
        m_38897_(new Slot(this.craftSlots, 5, 66, 35));
        m_38897_(new Slot(this.craftSlots, 7, 48, 53));

        addPlayerInventory(playerInventory);
        addPlayerHotbar(playerInventory);
    }

    private void addPlayerInventory(Inventory inventory) {
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                // The main rows use inventory indexes 9–35. For example, row 2, column 0 is index
                // 27 at y 120.
                m_38897_(new Slot(inventory, column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
            }
        }
    }

    private void addPlayerHotbar(Inventory inventory) {
        for (int column = 0; column < 9; column++) {
            m_38897_(new Slot(inventory, column, 8 + column * 18, 142));
        }
    }

    @Override
    public void m_6199_(Container container) {
        // Runs only inside the access callback, which receives this menu's id and the stored
        // player.
        this.access.m_39292_((level, blockPos) -> updateCraftingResult(this.f_38840_, level, this.player, this.craftSlots, this.resultSlots, this));
    }

    private static void updateCraftingResult(int containerId, Level level, Player player, CraftingContainer craftingContainer, ResultContainer resultContainer, AbstractContainerMenu menu) {
        // The client and any non-server player skip the lookup; the client learns the result from
        // the packet sent below.
        if (level.f_46443_ || !(player instanceof ServerPlayer serverPlayer)) {
            return;
        }
        ItemStack resultStack = ItemStack.f_41583_;
        // Cells 0, 2, 6 and 8 have no slot, so only plus-shaped layouts can be filled through this
        // menu.
        Optional<CraftingRecipe> optionalRecipe = level.m_7654_().m_129894_().m_44015_(RecipeType.f_44107_, craftingContainer, level);
        if (optionalRecipe.isPresent()) {
            CraftingRecipe recipe = optionalRecipe.get();
            // If m_40135_ rejects the recipe for this player, resultStack stays empty and the
            // result slot is cleared.
            if (resultContainer.m_40135_(level, serverPlayer, recipe)) {
                resultStack = recipe.m_5874_(craftingContainer, level.m_9598_());
            }
        }
        resultContainer.m_6836_(RESULT_SLOT_INDEX, resultStack);
        // The slot is updated locally, and the packet carries the new result with the id from
        // m_182425_, so the client shows it without waiting.
        menu.m_150404_(RESULT_SLOT_INDEX, resultStack);
        serverPlayer.f_8906_.m_9829_(new ClientboundContainerSetSlotPacket(containerId, menu.m_182425_(), RESULT_SLOT_INDEX, resultStack));
    }

    @Override
    public void m_6877_(Player player) {
        super.m_6877_(player);
        // After closing, the grid items go back to the player through m_150411_, so nothing is
        // left in the grid.
        this.access.m_39292_((level, blockPos) -> m_150411_(player, this.craftSlots));
    }

    @Override
    public boolean m_6875_(Player player) {
        // Valid only while m_38889_ confirms that the access still points at an
        // INDUSTRIAL_WORKBENCH block for this player.
        return m_38889_(this.access, player, ModBlocks.INDUSTRIAL_WORKBENCH.get());
    }

    @Override
    public ItemStack m_7648_(Player player, int slotIndex) {
        Slot slot = this.f_38839_.get(slotIndex);
        if (!slot.m_6657_()) {
            return ItemStack.f_41583_;
        }

        ItemStack slotStack = slot.m_7993_();
        ItemStack originalStack = slotStack.m_41777_();
        // The item's callback runs before the move. The result then goes to player slots 6–41,
        // m_40234_ receives both the remaining and the original stack, and what does not fit is
        // dropped to the player once the result is taken.
        if (slotIndex == RESULT_SLOT_INDEX) {
            this.access.m_39292_((level, blockPos) -> slotStack.m_41720_().m_7836_(slotStack, level, player));
            if (!m_38903_(slotStack, PLAYER_INVENTORY_START, HOTBAR_END, true)) {
                return ItemStack.f_41583_;
            }
            slot.m_40234_(slotStack, originalStack);
        } else if (slotIndex >= PLAYER_INVENTORY_START && slotIndex < HOTBAR_END) {
            if (!m_38903_(slotStack, INPUT_SLOT_START, INPUT_SLOT_END, false)) {
                if (slotIndex < HOTBAR_START) {
                    if (!m_38903_(slotStack, HOTBAR_START, HOTBAR_END, false)) {
                        return ItemStack.f_41583_;
                    }
                } else if (!m_38903_(slotStack, PLAYER_INVENTORY_START, PLAYER_INVENTORY_END, false)) {
                    return ItemStack.f_41583_;
                }
            }
        } else if (!m_38903_(slotStack, PLAYER_INVENTORY_START, HOTBAR_END, false)) {
            return ItemStack.f_41583_;
        }

        if (slotStack.m_41619_()) {
            slot.m_5852_(ItemStack.f_41583_);
        } else {
            slot.m_6654_();
        }

        // An unchanged count means nothing moved, so empty is returned and m_142406_ is not
        // called.
        if (slotStack.m_41613_() == originalStack.m_41613_()) {
            return ItemStack.f_41583_;
        }

        slot.m_142406_(player, slotStack);
        if (slotIndex == RESULT_SLOT_INDEX) {
            player.m_36176_(slotStack, false);
        }
        return originalStack;
    }

    @Override
    public boolean m_5882_(ItemStack stack, Slot slot) {
        // Slots backed by resultSlots are refused, so m_5882_ never lets the result slot be drawn
        // from. All other slots follow the parent.
        return slot.f_40218_ != this.resultSlots && super.m_5882_(stack, slot);
    }
}
