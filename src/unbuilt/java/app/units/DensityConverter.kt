/*
 * Converts between packed sp text units and pixels through a ScaleConverter, and also exposes a
 * density and font scale. toPx accepts only values whose packed unit type is sp and throws
 * IllegalStateException for any other type, while toSp converts pixels and packs the result with
 * the sp type. Equality and hashing cover all three properties, and the floats are compared with
 * compareTo.
 */
package app.units

import scaling.ScaleConverter
import util.TextFieldPadding

data class DensityConverter(
    override val density: Float,
    override val fontScale: Float,
    val converter: ScaleConverter
) : ReportButtonActions {
    override fun toPx(sp: Long): Float {
        // 4294967296L is the packed unit type for sp
        if (!UnitTypes.isSame(TextUnits.type(sp), 4294967296L)) throw IllegalStateException("Only Sp can convert to Px")
        // Unpacks the numeric part of the sp value and lets the converter produce pixels.
        return converter.convertFromSp(TextUnits.value(sp))
    }

    override fun toSp(px: Float): Long {
        // Packs with the same sp type constant that toPx checks, so a value from toSp passes the
        // unit check in toPx.
        return TextFieldPadding.pack(converter.convertToSp(px), 4294967296L)
    }
    override fun toString(): String = "DensityWithConverter(density=$density, fontScale=$fontScale, converter=$converter)"
    override fun hashCode(): Int {
        var result = java.lang.Float.hashCode(density)
        result = 31 * result + java.lang.Float.hashCode(fontScale)
        result = 31 * result + converter.hashCode()
        return result
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DensityConverter) return false
        // Float compareTo treats NaN as equal to NaN and 0.0f as different from -0.0f. This agrees
        // with Float.hashCode, so equal objects always hash alike.
        if (density.compareTo(other.density) != 0) return false
        if (fontScale.compareTo(other.fontScale) != 0) return false
        if (converter != other.converter) return false
        return true
    }
}
