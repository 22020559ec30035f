// Stand-in of Minecraft's Player for this mod: only what the mod and the loader call.
package net.minecraft.world.entity.player;

import java.util.HashMap;
import java.util.Map;
import java.util.OptionalInt;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.stats.Stat;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    /** The open menu, or null. */
    public AbstractContainerMenu containerMenu;
    private int containerCounter;
    /** Times each stat was awarded: custom stats under their id, the others under their Stat. */
    public final Map<Object, Integer> stats = new HashMap<>();

    protected Player(Level level) {
        super(EntityType.PLAYER, level);
    }

    public Inventory m_150109_() { return inventory; }

    /**
     * The hand is ignored and the selected slot is always used, unlike Minecraft, which gives the
     * offhand item for OFF_HAND.
     */
    public ItemStack m_21120_(InteractionHand hand) { return m_21205_(); }

    public ItemStack m_21205_() { return inventory.getSelected(); }

    /**
     * Fixed height, unlike Minecraft, where crouching lowers the eyes.
     */
    @Override public double getEyeY() { return m_20186_() + 1.62; }

    /** Closes the open menu, then makes the provider's menu under the next window id and keeps it as containerMenu. */
    public OptionalInt m_5893_(MenuProvider provider) {
        if (provider == null) return OptionalInt.empty();
        if (containerMenu != null) closeContainer();
        containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu menu = provider.createMenu(containerCounter, inventory, this);
        if (menu == null) return OptionalInt.empty();
        containerMenu = menu;
        return OptionalInt.of(containerCounter);
    }

    public void closeContainer() {
        if (containerMenu != null) containerMenu.m_6877_(this);
        containerMenu = null;
    }

    /** A hit on the target: the attack event first (cancelling stops it), then 1 + the held item's attack damage. */
    public void attack(Entity target) {
        if (MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(this))) return;
        target.m_6469_(new DamageSource(), 1.0F + m_21205_().m_41720_().getAttackDamage());
    }

    public void m_36220_(ResourceLocation stat) { stats.merge(stat, 1, Integer::sum); }

    public void m_36246_(Stat<?> stat) { stats.merge(stat, 1, Integer::sum); }

    /** Throws the stack out as an item entity in front of the player's eyes; an empty stack makes none. */
    public ItemEntity m_36176_(ItemStack stack, boolean thrower) {
        if (stack.m_41619_()) return null;
        ItemEntity entity = new ItemEntity(m_9236_(), m_20185_(), getEyeY() - 0.3, m_20189_(), stack);
        m_9236_().m_7967_(entity);
        return entity;
    }
}
