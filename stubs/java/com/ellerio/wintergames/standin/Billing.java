// Stands in for Google Play's in-app billing. There is no store here: every purchase answers
// unpaid, unless a test has set paid.
package com.ellerio.wintergames.standin;

import android.util.Log;

public class Billing
{
    /**
     * Set only by tests: purchases then answer paid.
     */
    public boolean paid;

    /**
     * Buys the product and answers whether it was paid for.
     */
    public boolean purchase(String productId)
    {
        Log.i("Billing", productId + (paid ? " paid" : " not paid"));
        return paid;
    }
}
