/*
 * Callback interface that hands a removed bid item to its implementer.
 */
package com.app.baba.starlinejackpot.interfaces;

import com.app.baba.starlinejackpot.models.BidItem;

public interface IBidListener {
    void itemRemoved(BidItem bid);
}
