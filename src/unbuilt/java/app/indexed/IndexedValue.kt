/*
 * Pairs a value with its integer position, with hand-written toString, hashCode and equals that
 * compare the index first and then the value, which may be null.
 */
package app.indexed

public final data class IndexedValue<T>(val index: Int, val value: T) {
    public override fun toString(): String = "IndexedValue(index=$index, value=$value)"
    public override fun hashCode(): Int {
        var result = Integer.hashCode(index)
        // A null value hashes as 0, so index 2 with a null value gives 2 * 31 + 0 = 62.
        result = result * 31 + (value?.hashCode() ?: 0)
        return result
    }
    public override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IndexedValue<*>) return false
        if (index != other.index) return false
        // Compares values with ==, so two null values count as equal.
        if (value?: null != other.value?: null) return false
        return true
    }
}
