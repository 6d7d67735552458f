// Create Aeronautics stand-in.
package dev.simulated_team.simulated.content.blocks.portable_engine;

import net.minecraft.world.level.block.entity.BlockEntity;

public class PortableEngineBlockEntity extends BlockEntity {
    public boolean totalFuelInfinite, superHeated;
    private int currentBurnTime;
    public PortableEngineBlockEntity() { super(null, null, null); }
    public boolean isTotalFuelInfinite() { return totalFuelInfinite; }
    public int getCurrentBurnTime() { return currentBurnTime; }
    public void setCurrentBurnTime(int currentBurnTime) { this.currentBurnTime = currentBurnTime; }
    public void setSuperHeated(boolean superHeated) { this.superHeated = superHeated; }
}
