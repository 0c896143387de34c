/*
 * Wraps the navigation action from the starline games screen to the set-bid screen as
 * NavDirections with no arguments. The private constructor prevents instances.
 */
package com.app.baba.starlinejackpot.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.app.baba.AppResources;

public class StarLineGamesFragmentDirections {
    private StarLineGamesFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionStarLineGamesFragmentToStarlineSetBidFragment() {
        return new ActionOnlyNavDirections(AppResources.id.action_starLineGamesFragment_to_starlineSetBidFragment);
    }
}
