// Bukkit API stand-in.
package org.bukkit.attribute;

public class AttributeInstance {
    double base = 20;
    public double getBaseValue() { return base; }
    public void setBaseValue(double v) { base = v; }
}
