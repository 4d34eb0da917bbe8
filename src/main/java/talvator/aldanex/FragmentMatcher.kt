package talvator.aldanex

import androidx.fragment.app.Fragment

/**
 * Filter that accepts every Fragment and gives no description; equality and hash go by runtime
 * class, so two instances of the same subclass compare equal.
 */
open class FragmentMatcher : ComponentFilter<Fragment> {
    override fun accept(component: Fragment): Boolean {
        return true
    }

    override fun describe(component: Fragment): String? {
        return null
    }

    override fun equals(other: Any?): Boolean {
        return this === other || javaClass == other?.javaClass
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }
}
