// Stand-in of Forge: only what this project calls.
package net.minecraftforge.common.property;

import java.util.Collection;

import net.minecraft.block.state.IBlockState;

public interface IExtendedBlockState extends IBlockState {

	Collection<IUnlistedProperty<?>> getUnlistedNames();

	<V> V getValue(IUnlistedProperty<V> property);

}
