/*
 * Holds the validator EmailAddress.build reads; assign it before building any address.
 */
package com.garmevo.somewearcore.common

object EmailAddressModule {
    lateinit var validator: EmailAddressValidator
}
