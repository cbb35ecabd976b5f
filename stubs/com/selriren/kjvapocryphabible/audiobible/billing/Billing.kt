// Stand-in for the app store's billing service, which is not here. It answers unpaid;
// only a test's own call may set it paid.
package com.selriren.kjvapocryphabible.audiobible.billing

object Billing {
    var paid = false

    /** Asks for the plan; answers whether it is paid. */
    fun purchase(plan: String): Boolean = paid
}
