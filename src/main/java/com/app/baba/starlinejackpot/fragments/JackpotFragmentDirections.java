/*
 * Describes the navigation action from the jackpot screen to the games screen, carrying a required
 * "title" string. The static factory builds the action, and navigation reads its action id and
 * turns its argument map into a Bundle under the same key. equals and hashCode compare the title
 * and the action id, so two actions with the same title are equal.
 */
package com.app.baba.starlinejackpot.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.app.baba.R;

import java.util.HashMap;

@SuppressWarnings("UnnecessaryInterfaceModifier")
public class JackpotFragmentDirections {
    /**
     * The private constructor leaves the static factory as the only entry point.
     */
    private JackpotFragmentDirections() {
    }

    @NonNull
    public static ActionJackpotFragmentToJackpotGamesFragment actionJackpotFragmentToJackpotGamesFragment(
            @NonNull String title) {
        return new ActionJackpotFragmentToJackpotGamesFragment(title);
    }

    public static class ActionJackpotFragmentToJackpotGamesFragment implements NavDirections {
        /**
         * The raw map only ever receives String values under "title", which the getters cast back.
         */
        private final HashMap arguments = new HashMap();

        private ActionJackpotFragmentToJackpotGamesFragment(@NonNull String title) {
            // @NonNull does not stop a Java caller from passing null at runtime, so this check
            // throws IllegalArgumentException instead of storing null.
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("title", title);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionJackpotFragmentToJackpotGamesFragment setTitle(@NonNull String title) {
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("title", title);
            // Returning this lets further setters be chained onto the action.
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The constructor always stores a title, so in practice the bundle always holds it.
            if (arguments.containsKey("title")) {
                String title = (String) arguments.get("title");
                __result.putString("title", title);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_jackpotFragment_to_jackpotGamesFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getTitle() {
            return (String) arguments.get("title");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionJackpotFragmentToJackpotGamesFragment that = (ActionJackpotFragmentToJackpotGamesFragment) object;
            // Presence of the key is compared before the values, so a missing title differs from a
            // stored null.
            if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
                return false;
            }
            if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // For a title hashing to h and action id a, the result is 31 * (31 + h) + a.
            result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionJackpotFragmentToJackpotGamesFragment(actionId=" + getActionId() + "){"
                    + "title=" + getTitle()
                    + "}";
        }
    }
}
