/*
 * Describes one typeface lookup by family, weight, style, synthesis and loader cache key. Two
 * requests are equal only when all five match, with style and synthesis compared through their
 * equalValues helpers. The hash folds in the same five fields, so equal requests keep equal
 * hashes.
 */
package ui.font

import util.HashCodes

class TypefaceRequest(
    val fontFamily: FontFamily?,
    val fontWeight: FontWeight,
    val fontStyle: Int,
    val fontSynthesis: Int,
    val resourceLoaderCacheKey: Any?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypefaceRequest) return false
        if (fontFamily != other.fontFamily) return false
        if (fontWeight != other.fontWeight) return false
        if (!FontStyle.equalValues(fontStyle, other.fontStyle)) return false
        if (!FontSynthesis.equalValues(fontSynthesis, other.fontSynthesis)) return false
        if (resourceLoaderCacheKey != other.resourceLoaderCacheKey) return false
        return true
    }
    override fun hashCode(): Int {
        var result = fontFamily?.hashCode() ?: 0
        // With no family and weight 400, this gives (0 * 31 + 400) * 31 = 12400 before style and
        // synthesis are mixed in.
        result = (result * 31 + fontWeight.weight) * 31
        result = HashCodes.mix(fontStyle, result, 31)
        result = HashCodes.mix(fontSynthesis, result, 31)
        result += resourceLoaderCacheKey?.hashCode() ?: 0
        return result
    }
    override fun toString(): String {
        return buildString {
            append("TypefaceRequest(")
            append("fontFamily=$fontFamily, ")
            append("fontWeight=$fontWeight, ")
            // A style equal to 0 prints Normal and one equal to 1 prints Italic; any other value
            // prints Invalid.
            append("fontStyle=${(if (FontStyle.equalValues(fontStyle, 0)) "Normal" else if (FontStyle.equalValues(fontStyle, 1)) "Italic" else "Invalid")}, ")
            append("fontSynthesis=${FontSynthesis.describe(fontSynthesis)}, ")
            append("resourceLoaderCacheKey=$resourceLoaderCacheKey")
            append(")")
        }
    }
}
