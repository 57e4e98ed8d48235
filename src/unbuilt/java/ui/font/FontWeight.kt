/*
 * Wraps a font weight from 1 to 1000 that orders, compares equal and hashes by its number alone,
 * with named constants for common weights.
 */
package ui.font

import collections.Lists

class FontWeight(
    val weight: Int
) : Comparable<FontWeight> {
    init {
        // Values such as 0 or 1001 make construction throw IllegalArgumentException.
        require(weight in 1..1000) {
            "Font weight can be in range [1, 1000]. Current value: $weight"
        }
    }
    override operator fun compareTo(other: FontWeight): Int = weight.compareTo(other.weight)
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FontWeight) return false
        return weight == other.weight
    }

    /**
     * Equal weights give equal hashes because the hash is the weight itself.
     */
    override fun hashCode(): Int = weight
    override fun toString(): String = "FontWeight(weight=$weight)"
    companion object {
        val Normal = FontWeight(400)
        val Medium = FontWeight(500)
        val SemiBold = FontWeight(600)
        val Bold = FontWeight(700)
        val ExtraBold = FontWeight(800)
        val Black = FontWeight(900)
        /**
         * The same instance as Medium, not a second weight of 500.
         */
        val MediumAlias = Medium
        val ExtraLight = FontWeight(200)

        init {
            // The list of all nine weights is built, but not kept.
            Lists.asList(arrayOf(FontWeight(100), ExtraLight, FontWeight(300), Normal, MediumAlias, SemiBold, Bold, ExtraBold, Black))
        }
    }
}
