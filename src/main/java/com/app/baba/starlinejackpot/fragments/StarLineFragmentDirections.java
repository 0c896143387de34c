/*
 * Wraps the navigation action from the starline hour list to the games screen as NavDirections
 * with no arguments. The private constructor prevents instances.
 */
package com.app.baba.starlinejackpot.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.app.baba.AppResources;

public class StarLineFragmentDirections {
    private StarLineFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionStarLineFragmentToStarLineGamesFragment() {
        return new ActionOnlyNavDirections(AppResources.id.action_starLineFragment_to_starLineGamesFragment);
    }
}
