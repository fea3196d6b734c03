// Stand-in of Forge: only what this project calls.
package net.minecraftforge.common.property;

public interface IUnlistedProperty<V> {
}
