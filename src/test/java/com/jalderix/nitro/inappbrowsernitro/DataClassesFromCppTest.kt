/*
 * Checks that the static fromCpp of each listed data class puts every argument in its matching
 * field. For each parameter index, it builds arguments where only that one holds a distinctive
 * value. It calls fromCpp by reflection and compares each argument with the matching componentN
 * getter, so two swapped fields of one type would fail.
 */
package com.jalderix.nitro.inappbrowsernitro

import org.junit.Assert.assertEquals
import org.junit.Test

class DataClassesFromCppTest {
  /** Calls the static fromCpp as JNI does, with parameter i marked, and checks every field. */
  private fun build(c: Class<*>, i: Int): Any {
    // isAccessible lets the method be called even when it is not public.
    val m = c.declaredMethods.single { it.name == "fromCpp" }.apply { isAccessible = true }
    val args = m.parameterTypes.mapIndexed { j, t -> sample(t, j == i) }
    val made = m.invoke(null, *args.toTypedArray())
    args.forEachIndexed { j, a -> assertEquals("${c.simpleName} #$j", a, c.getMethod("component${j + 1}").invoke(made)) }
    return made
  }

  /**
   * Marked values differ from unmarked ones: the second enum constant versus the first, 1.0 versus
   * 0.0, and for other types a value versus null. A primitive double cannot be null, hence 0.0.
   * Nested classes are built recursively with their first parameter marked.
   */
  private fun sample(t: Class<*>, marked: Boolean): Any? = when {
    t.isEnum -> t.enumConstants[if (marked) 1 else 0]
    t == Double::class.javaPrimitiveType -> if (marked) 1.0 else 0.0
    !marked -> null
    t == String::class.java -> "x"
    t == Boolean::class.javaObjectType -> true
    t == Map::class.java -> mapOf("k" to "v")
    else -> build(t, 0)
  }

  @Test
  fun fromCppKeepsEveryFieldInItsPlace() {
    listOf(InAppBrowserOptions::class.java, InAppBrowserResult::class.java, InAppBrowserAuthResult::class.java,
      DynamicColor::class.java, BrowserAnimations::class.java, FormSheetContentSize::class.java).forEach { c ->
      val n = c.declaredMethods.single { it.name == "fromCpp" }.parameterCount
      for (i in 0 until n) build(c, i)
    }
  }
}
