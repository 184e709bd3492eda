package com.comcast.cim.halrepository.xtvapi

/**
 * Orders offers by purchase type, then offer type, then billing type, each by its priority.
 */
object TransactionOfferComparator : Comparator<TransactionOffer> {
    override fun compare(first: TransactionOffer, second: TransactionOffer): Int =
        compareValuesBy(first, second,
                { it.purchaseType.priority },
                { it.offerType.priority },
                { it.billingType.priority })
}
