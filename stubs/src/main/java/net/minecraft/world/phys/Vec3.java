// Stand-in of Minecraft's Vec3 for this mod: only what the mod and the loader call.
package net.minecraft.world.phys;

public class Vec3 {
    public static final Vec3 ZERO = new Vec3(0, 0, 0);
    public final double f_82479_, f_82480_, f_82481_;

    public Vec3(double x, double y, double z) {
        f_82479_ = x;
        f_82480_ = y;
        f_82481_ = z;
    }

    public Vec3 add(double x, double y, double z) { return new Vec3(f_82479_ + x, f_82480_ + y, f_82481_ + z); }

    public Vec3 add(Vec3 v) { return add(v.f_82479_, v.f_82480_, v.f_82481_); }

    public Vec3 scale(double f) { return new Vec3(f_82479_ * f, f_82480_ * f, f_82481_ * f); }

    public double lengthSqr() { return f_82479_ * f_82479_ + f_82480_ * f_82480_ + f_82481_ * f_82481_; }

    public double length() { return Math.sqrt(lengthSqr()); }

    public Vec3 normalize() { double l = length(); return l < 1.0E-4 ? ZERO : scale(1 / l); }

}
