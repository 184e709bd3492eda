/*
 * Wraps a purchase PIN change in a SimpleTask so the task executor can run it. execute passes the
 * optional form, the new pin and the optional old pin straight to the TransactionManager and
 * returns its PurchasePinResponse.
 */
package com.dalnenex.cloudtvr.webservice

import com.comcast.cim.halrepository.HalForm
import com.comcast.cim.taskexecutor.task.SimpleTask
import com.dalnenex.cloudtvr.view.entity.TransactionManager

class SetPurchasePinTask(private val form:HalForm?,
                         private val transactionManager: TransactionManager,
                         private val pin:String,
                         private val oldPin:String?) : SimpleTask<PurchasePinResponse>() {

    override fun execute(): PurchasePinResponse {
        return transactionManager.setPurchasePin(form, pin, oldPin)
    }
}
