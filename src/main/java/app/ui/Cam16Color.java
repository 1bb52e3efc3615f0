/*
 * Converts colors between packed ARGB and the CAM16 color appearance model. Each instance keeps
 * hue, chroma and lightness J as well as the perceptually uniform J*, a* and b* coordinates.
 * fromArgb linearizes each sRGB channel, maps it to XYZ and then to CAM16 RGB, and applies
 * chromatic adaptation and nonlinear response compression from the default viewing conditions
 * before it derives hue, J and chroma. toArgb runs those steps backwards under the conditions it
 * is given. fromJch builds the uniform coordinates directly from J, chroma and hue. Instances are
 * immutable.
 */
package app.ui;

import android.graphics.Color;

public final class Cam16Color {
    /**
     * Hue angle in degrees; fromArgb normalizes it to the range 0 to just under 360.
     */
    public final float hue;
    public final float chroma;
    /**
     * CAM16 lightness J, roughly 0 to 100. jstar, astar and bstar are the uniform coordinates
     * derived from J, chroma and hue.
     */
    public final float j;
    public final float jstar;
    public final float astar;
    public final float bstar;

    public Cam16Color(float hue, float chroma, float j, float jstar, float astar, float bstar) {
        this.hue = hue;
        this.chroma = chroma;
        this.j = j;
        this.jstar = jstar;
        this.astar = astar;
        this.bstar = bstar;
    }

    // Builds a color from lightness, chroma and hue under the default viewing conditions.
    public static Cam16Color fromJch(float j, float chroma, float hue) {
        ColorAppearanceModel conditions = ColorAppearanceModel.DEFAULT;
        float c = conditions.c;
        double jRatio = j / 100.0;
        Math.sqrt(jRatio);
        float awPlusFour = conditions.aw + 4.0F;
        float m = conditions.flRoot * chroma;
        Math.sqrt(chroma / (float) Math.sqrt(jRatio) * conditions.c / awPlusFour);
        // Colorfulness M is log-compressed into the uniform M*. The factor 43.85965 is 1/0.0228,
        // so M = 0 gives M* = 0.
        float mstar = (float) Math.log(m * 0.0228 + 1.0) * 43.85965F;
        double hueRadians = 3.1415927F * hue / 180.0F;
        float astar = mstar * (float) Math.cos(hueRadians);
        float bstar = mstar * (float) Math.sin(hueRadians);
        // J* = 1.7J / (1 + 0.007J); for J = 50 that is 85 / 1.35, about 62.96.
        return new Cam16Color(hue, chroma, j, 1.7F * j / (0.007F * j + 1.0F), astar, bstar);
    }

    /**
     * Always uses the default viewing conditions, whatever conditions are later passed to toArgb.
     */
    public static Cam16Color fromArgb(int argb) {
        ColorAppearanceModel conditions = ColorAppearanceModel.DEFAULT;
        float red = CompositeKeyHash.linearized(Color.red(argb));
        float green = CompositeKeyHash.linearized(Color.green(argb));
        float blue = CompositeKeyHash.linearized(Color.blue(argb));
        float[][] srgbToXyz = CompositeKeyHash.SRGB_TO_XYZ;
        float[] xRow = srgbToXyz[0];
        float x = xRow[2] * blue + (xRow[1] * green + xRow[0] * red);
        float[] yRow = srgbToXyz[1];
        float y = yRow[2] * blue + (yRow[1] * green + yRow[0] * red);
        float[] zRow = srgbToXyz[2];
        float z = blue * zRow[2] + (green * zRow[1] + red * zRow[0]);
        float[][] xyzToCam = CompositeKeyHash.XYZ_TO_CAM16RGB;
        float[] rRow = xyzToCam[0];
        float rC = rRow[2] * z + (rRow[1] * y + rRow[0] * x);
        float[] gRow = xyzToCam[1];
        float gC = gRow[2] * z + (gRow[1] * y + gRow[0] * x);
        float[] bRow = xyzToCam[2];
        float bC = z * bRow[2] + (y * bRow[1] + x * bRow[0]);
        float[] rgbD = conditions.rgbD;
        float rD = rgbD[0] * rC;
        float gD = rgbD[1] * gC;
        float bD = rgbD[2] * bC;
        float fl = conditions.fl;
        // Compresses the magnitude of each adapted channel with exponent 0.42 and then restores
        // its sign, so a negative channel stays negative after the 400x/(x + 27.13) response.
        float rAF = (float) Math.pow(Math.abs(rD) * fl / 100.0, 0.42);
        float gAF = (float) Math.pow(Math.abs(gD) * fl / 100.0, 0.42);
        float bAF = (float) Math.pow(Math.abs(bD) * fl / 100.0, 0.42);
        float rA = Math.signum(rD) * 400.0F * rAF / (rAF + 27.13F);
        float gA = Math.signum(gD) * 400.0F * gAF / (gAF + 27.13F);
        float bA = Math.signum(bD) * 400.0F * bAF / (bAF + 27.13F);
        double blueAdapted = bA;
        // a is the red-green opponent axis and b the yellow-blue one; u feeds the eccentricity
        // denominator and p2 the achromatic response.
        float a = (float) (gA * -12.0 + rA * 11.0 + blueAdapted) / 11.0F;
        float b = (float) (rA + gA - blueAdapted * 2.0) / 9.0F;
        float greenScaled = gA * 20.0F;
        float u = (21.0F * bA + (rA * 20.0F + greenScaled)) / 20.0F;
        float p2 = (rA * 40.0F + greenScaled + bA) / 20.0F;
        float hue = (float) Math.atan2(b, a) * 180.0F / 3.1415927F;
        // atan2 yields -180 to 180 degrees, so a result of -30 becomes 330; the second branch
        // guards the 360 boundary.
        if (hue < 0.0F) {
            hue += 360.0F;
        } else if (hue >= 360.0F) {
            hue -= 360.0F;
        }
        float hueRadians = 3.1415927F * hue / 180.0F;
        float ac = p2 * conditions.nbb;
        float aw = conditions.aw;
        float c = conditions.c;
        // J follows from the achromatic response relative to the white point's response aw, raised
        // to the power c times z.
        float j = (float) Math.pow(ac / aw, conditions.z * c) * 100.0F;
        Math.sqrt(j / 100.0F);
        float awPlusFour = aw + 4.0F;
        // Scales the opponent magnitude by the eccentricity factor 0.25(cos(h + 2) + 3.8);
        // 3846.1538 is 50000/13.
        float t = (float) (Math.cos((hue < 20.14 ? hue + 360.0F : hue) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25F * 3846.1538F * conditions.nc * conditions.ncb * (float) Math.sqrt(b * b + a * a) / (u + 0.305F);
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, conditions.n), 0.73) * (float) Math.pow(t, 0.9);
        // Chroma is alpha scaled by the square root of J/100, which is the relation toArgb
        // inverts.
        float chroma = alpha * (float) Math.sqrt(j / 100.0);
        float m = conditions.flRoot * chroma;
        Math.sqrt(alpha * c / awPlusFour);
        float mstar = (float) Math.log(m * 0.0228F + 1.0F) * 43.85965F;
        double hueAngle = hueRadians;
        float astar = mstar * (float) Math.cos(hueAngle);
        float bstar = mstar * (float) Math.sin(hueAngle);
        return new Cam16Color(hue, chroma, j, 1.7F * j / (0.007F * j + 1.0F), astar, bstar);
    }

    /**
     * Reverses fromArgb under the given viewing conditions and packs the resulting XYZ into ARGB
     * through XyzConverter.
     */
    public final int toArgb(ColorAppearanceModel conditions) {
        float chroma = this.chroma;
        float j = this.j;
        double jValue;
        float alpha;
        // Zero chroma or zero J sets alpha to 0 instead of dividing by sqrt(0), which would give
        // an infinite quotient for J = 0.
        if (chroma != 0.0 && (jValue = j) != 0.0) {
            alpha = chroma / (float) Math.sqrt(jValue / 100.0);
        } else {
            alpha = 0.0F;
        }
        // Undoes the alpha formula; the exponent 1.111... is 1/0.9 and inverts the t^0.9 step.
        float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, conditions.n), 0.73), 1.1111111111111112);
        double hueRadians = hue * 3.1415927F / 180.0F;
        float eHue = (float) (Math.cos(2.0 + hueRadians) + 3.8) * 0.25F;
        // Recovers the achromatic response from J using the inverse power 1/(c·z).
        float jRoot = (float) Math.pow(j / 100.0, 1.0 / conditions.c / conditions.z);
        float ac = conditions.aw * jRoot;
        float p1 = eHue * 3846.1538F * conditions.nc * conditions.ncb;
        float p2 = ac / conditions.nbb;
        float hSin = (float) Math.sin(hueRadians);
        float hCos = (float) Math.cos(hueRadians);
        // gamma is the opponent magnitude solved from t and the achromatic response; the hue angle
        // then splits it into a and b.
        float gamma = (0.305F + p2) * 23.0F * t / (t * 108.0F * hSin + (11.0F * t * hCos + p1 * 23.0F));
        float a = hCos * gamma;
        float b = gamma * hSin;
        float p2Scaled = p2 * 460.0F;
        // Recombines p2, a and b into the three post-adaptation channel responses, inverting the
        // opponent mix in fromArgb.
        float rA = (288.0F * b + (451.0F * a + p2Scaled)) / 1403.0F;
        float gA = (p2Scaled - 891.0F * a - 261.0F * b) / 1403.0F;
        float bA = (p2Scaled - a * 220.0F - b * 6300.0F) / 1403.0F;
        // Inverts the 400x/(x + 27.13) compression; 2.3809... is 1/0.42. A response magnitude
        // above 400 makes the quotient negative, and the max with 0 turns that into 0.
        float rCBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        float signum = Math.signum(rA);
        float flInverse = 100.0F / conditions.fl;
        float rC = signum * flInverse * (float) Math.pow(rCBase, 2.380952380952381);
        float gCBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        float gC = Math.signum(gA) * flInverse * (float) Math.pow(gCBase, 2.380952380952381);
        float bCBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        float bC = Math.signum(bA) * flInverse * (float) Math.pow(bCBase, 2.380952380952381);
        float[] rgbD = conditions.rgbD;
        // Removes the per-channel adaptation factors that fromArgb applied, before the values are
        // mapped back to XYZ.
        float rF = rC / rgbD[0];
        float gF = gC / rgbD[1];
        float bF = bC / rgbD[2];
        float[][] camToXyz = CompositeKeyHash.CAM16RGB_TO_XYZ;
        float[] xRow = camToXyz[0];
        float x = xRow[2] * bF + (xRow[1] * gF + xRow[0] * rF);
        float[] yRow = camToXyz[1];
        float y = yRow[2] * bF + (yRow[1] * gF + yRow[0] * rF);
        float[] zRow = camToXyz[2];
        float zPartial = gF * zRow[1] + rF * zRow[0];
        return XyzConverter.argbFromXyz(x, y, bF * zRow[2] + zPartial);
    }
}
