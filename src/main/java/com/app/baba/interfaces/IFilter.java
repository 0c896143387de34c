/*
 * Two filter callbacks that share session, date and a Pair id; only the general one also carries a
 * free-text search query.
 */
package com.app.baba.interfaces;

import android.util.Pair;

public interface IFilter {

    void onFilterButtonClicked(String session, String date,
                               String searchQuery, Pair<String, String> id
    );

    void onFilterClickedForStarLineBid(String session, String date,
                                       Pair<String, String> id);
}
