// Create stand-in.
package com.simibubi.create.api.equipment.goggles;

import java.util.List;
import net.minecraft.network.chat.Component;

public interface IHaveGoggleInformation {
    /**
     * Abstract here; Create's default returns false.
     */
    boolean addToGoggleTooltip(List<Component> tooltip, boolean isPlayerSneaking);
}
