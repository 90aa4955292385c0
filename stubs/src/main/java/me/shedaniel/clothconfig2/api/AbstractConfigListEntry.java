// Replacement for Cloth Config's entry.
package me.shedaniel.clothconfig2.api;

public interface AbstractConfigListEntry<T> {
    void click();

    void save();
}
