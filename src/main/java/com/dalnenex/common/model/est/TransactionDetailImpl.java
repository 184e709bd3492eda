/*
 * Reads a purchase transaction from a HAL resource (its date, price and type) and hands those
 * parsed values back through read-only getters.
 */
package com.dalnenex.common.model.est;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.hal.model.MicrodataPropertyResolver;
import com.comcast.cim.hal.model.ParseContext;
import com.comcast.cim.halrepository.xtvapi.est.TransactionDetail;
import com.dalnenex.common.model.HalParseableCompat;

import java.math.BigDecimal;

public class TransactionDetailImpl implements TransactionDetail, HalParseableCompat {
    private long purchaseDate;
    private BigDecimal purchasePrice;
    private String type;

    @Override
    public void parseHalContent(MicrodataPropertyResolver resource, HalParser parser, ParseContext parseContext) {
        // When "date" is absent, the fallback is the current time in milliseconds at the moment of
        // parsing.
        purchaseDate = resource.fetchOptionalLong("date",System.currentTimeMillis());
        String price = resource.fetchOptionalString("price");
        // A missing price leaves the field as it was, which is null for a new object; a
        // non-numeric string makes the BigDecimal constructor throw NumberFormatException.
        if(price != null){
            this.purchasePrice = new BigDecimal(price);
        }
        type = resource.fetchOptionalString("type");
    }

    @Override
    public long getPurchaseDate() {
        return purchaseDate;
    }

    @Override
    public BigDecimal getPurchasePrice() {
        return purchasePrice;
    }

    @Override
    public String getType() {
        return type;
    }
}
