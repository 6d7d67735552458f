// Create Aeronautics stand-in: burn times as the host fills them in.
package dev.simulated_team.simulated.service;

import java.util.*;
import net.minecraft.world.item.*;

public class SimItemService {
    public static final SimItemService INSTANCE = new SimItemService();

    public final Map<Item, Integer> burnTimes = new HashMap<>(), superheatedBurnTimes = new HashMap<>();

    public int getBurnTime(ItemStack stack) { return burnTimes.getOrDefault(stack.item(), 0); }
    public int getSuperheatedBurnTime(ItemStack stack) { return superheatedBurnTimes.getOrDefault(stack.item(), 0); }
}
