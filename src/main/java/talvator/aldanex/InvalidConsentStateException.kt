/*
 * Signals an invalid consent state as an IllegalStateException subtype.
 */
package talvator.aldanex

class InvalidConsentStateException(message: String) : IllegalStateException(message)
