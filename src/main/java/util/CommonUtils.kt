/*
 * Small stateless helpers that build strings with StringBuilder, evaluate fixed arithmetic
 * formulas, wrap Moshi, Gson, Ktor and Compose calls, and index a list from its end. Each is a
 * JvmStatic member, so Java callers reach it as a plain static method. None keeps state between
 * calls, but several append to, and so change, a StringBuilder the caller passes in.
 */
package util

import androidx.compose.runtime.Composer
import com.google.gson.JsonObject
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import kotlin.math.sin

object CommonUtils {

    @JvmStatic
    fun joinThreeBuilder(a: String, b: String, c: String): StringBuilder = StringBuilder(a).append(b).append(c)

    @JvmStatic
    fun invokeWithSum(a: Int, b: Int, fn: (Int) -> Unit) = fn(a + b)

    /**
     * The value is remembered first; block is then handed to Composer.apply with flags as the
     * value it receives.
     */
    @JvmStatic
    fun rememberAndApply(value: Int, composer: Composer, flags: Int, block: (Composer, Int) -> Unit) {
        composer.updateRememberedValue(value)
        composer.apply(flags, block)
    }

    @JvmStatic
    fun addLongProperty(value: Long?, obj: JsonObject, key: String) {
        // A null value throws NullPointerException at the non-null assertion before the object is
        // touched.
        obj.addProperty(key, value!!)
    }

    @JvmStatic
    fun sinScaleOffset(a: Double, b: Double, c: Double) = sin(a) * b + c

    @JvmStatic
    fun scaleDiffOffset(a: Float, b: Float, c: Float, d: Float) = (a - b) * c + d

    /**
     * Example: a=2, b=3, c=1 gives 7 and then 49; Int arithmetic wraps silently on overflow.
     */
    @JvmStatic
    fun squareOfLinear(a: Int, b: Int, c: Int) = (a * b + c).let { it * it }

    /**
     * Example: a=2, b=3, carry=1, scale=2, offset=5 gives 7, then 49*2+5 = 103.
     */
    @JvmStatic
    fun squareLinearScaled(a: Int, b: Int, carry: Int, scale: Int, offset: Int) = (a * b + carry).let { it * it * scale + offset }

    /**
     * Overflow wraps, and the low 64 bits of the product are the same whether the inputs are read
     * as signed or unsigned.
     */
    @JvmStatic
    fun multiplyULong(a: Long, b: Long) = a * b

    @JvmStatic
    fun moshiAdapter(moshi: Moshi, type: Class<*>, fieldName: String, expressionText: String): JsonAdapter<Any> =
        moshi.adapter(type, emptySet(), fieldName)

    /**
     * count 1 returns the last element, and with size 5 a count of 2 reads index 3; a count of 0
     * or above the size throws IndexOutOfBoundsException.
     */
    @JvmStatic
    fun fromEnd(count: Int, array: ArrayList<*>) = array[array.size - count]

    @JvmStatic
    suspend fun executeStatement(client: HttpClient, builderBlock: HttpRequestBuilder) =
        HttpStatement(builderBlock, client).execute()

    @JvmStatic
    suspend fun executeStatementMarked(builder: HttpRequestBuilder, client: HttpClient, startMark: Int, endMark: Int): HttpResponse =
        HttpStatement(builder, client).execute()

    /**
     * Returns the whole content of sb after the append, including anything the caller put there
     * earlier, and leaves sb changed.
     */
    @JvmStatic
    fun appendCharAndGet(a: Char, b: String, sb: StringBuilder) = sb.append(a).toString()

    /**
     * size sets only the initial capacity, not the length; a negative size throws
     * NegativeArraySizeException.
     */
    @JvmStatic
    fun buildWithCapacity(size: Int, s: String) = StringBuilder(size).append(s).toString()

    @JvmStatic
    fun appendIntAndString(a: Int, sb: StringBuilder, c: String) = sb.append(a).append(c).toString()

    @JvmStatic
    fun appendLongAndString(content: Long, separator: String, builder: StringBuilder) =
        builder.append(content).append(separator).toString()

    @JvmStatic
    fun concatWithInt(a: String, b: Int) = StringBuilder(a).append(b).toString()

    @JvmStatic
    fun joinThree(a: String, b: String, c: String) = StringBuilder(a).append(b).append(c).toString()

    @JvmStatic
    fun appendFloatChar(builder: StringBuilder, value: Float, c: Char) =
        builder.append(value).append(c).toString()

    @JvmStatic
    fun appendIntChar(builder: StringBuilder, value: Int, c: Char) =
        builder.append(value).append(c).toString()

    @JvmStatic
    fun appendLongChar(builder: StringBuilder, value: Long, c: Char) =
        builder.append(value).append(c).toString()

    @JvmStatic
    fun appendTwoStrings(builder: StringBuilder, a: String, b: String) =
        builder.append(a).append(b).toString()

    @JvmStatic
    fun appendBoolString(builder: StringBuilder, value: Boolean, s: String) =
        builder.append(value).append(s).toString()

    /**
     * The output follows s1, i1, s2, i2, s3 rather than the parameter order; with s1=a, i1=1,
     * s2=b, i2=2, s3=c the builder holds a1b2c.
     */
    @JvmStatic
    fun buildMixed(i1: Int, i2: Int, s1: String, s2: String, s3: String): StringBuilder =
        StringBuilder(s1).append(i1).append(s2).append(i2).append(s3)

    @JvmStatic
    fun buildIntString(a: Int, s1: String, s2: String): StringBuilder =
        StringBuilder(s1).append(a).append(s2)

    @JvmStatic
    fun checkedAppendSequence(a: CharSequence, s1: String, b: CharSequence, s2: String, c: CharSequence): StringBuilder =
        StringBuilder().append(c)

    @JvmStatic
    fun checkedAppendFunction(a: CharSequence, s1: String, fn: (CharSequence) -> CharSequence, s2: String, b: CharSequence): StringBuilder =
        StringBuilder().append(b)

    @JvmStatic
    fun checkedAppendLambda(a: CharSequence, s: String, fn: (CharSequence, CharSequence) -> CharSequence, unused: String, b: CharSequence): StringBuilder =
        StringBuilder().append(b)

    /**
     * Unlike joinThree, this returns the builder rather than a String.
     */
    @JvmStatic
    fun concatTwo(a: String, b: String) = StringBuilder().append(a).append(b)
}
