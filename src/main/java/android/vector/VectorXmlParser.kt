/*
 * Wraps an XML resource parser and gathers the configuration-change flags of every TypedArray read
 * through it. readFloat reads the float at index only when the parser's current element has the
 * named attribute, and otherwise returns default. In both cases it ORs the array's
 * changingConfigurations into configFlags, so a read of 0x4 after 0x1 leaves 0x5.
 */
package android.vector

import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import org.xmlpull.v1.XmlPullParser
import androidx.core.content.res.TypedArrayUtils as AttributeUtils

class VectorXmlParser(parser: XmlResourceParser) {
    @JvmField
    val parser: XmlPullParser = parser

    @JvmField
    var configFlags = 0

    fun readFloat(
        a: TypedArray,
        name: String,
        index: Int, default: Float
    ): Float {
        val value = if (AttributeUtils.hasAttribute(parser, name)) a.getFloat(index, default) else default
        addConfigFlags(a.changingConfigurations)
        return value
    }

    fun addConfigFlags(flags: Int) {
        configFlags = configFlags or flags
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VectorXmlParser) return false

        if (parser != other.parser) return false
        return configFlags == other.configFlags
    }

    /**
     * The hash uses the mutable configFlags, so it changes after reads; don't keep an instance in
     * a hashed collection while reading.
     */
    override fun hashCode(): Int {
        var result = parser.hashCode()
        result = 31 * result + configFlags
        return result
    }

    override fun toString(): String {
        return "AndroidVectorParser(xmlParser=$parser, config=$configFlags)"
    }
}
