/*
 * Concrete binding for fragment_star_line that turns the games list into four rate texts.
 * setGames, or setVariable with id 2, stores the list and sets dirty bit 0x1, while invalidateAll
 * sets 0x2; both schedule a pass of executeBindings. Each pass copies and clears the flags under
 * the lock, then, if 0x1 or 0x2 was set, reads the list size. It reads the rate of game i only
 * when the list has more than i entries, and writes an empty string for each missing game.
 */
package com.app.baba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.baba.starlinejackpot.models.StarlineData;

import java.util.List;

public class FragmentStarLineBindingImpl extends FragmentStarLineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without expressions are found by id, in slots 5 to 13; slots 1 to 4 hold the
        // four result text views, found through their binding tags, and slot 0 holds the root.
        sViewsWithIds.put(com.app.baba.R.id.ibHistory, 5);
        sViewsWithIds.put(com.app.baba.R.id.mtvHistory, 6);
        sViewsWithIds.put(com.app.baba.R.id.smNotification, 7);
        sViewsWithIds.put(com.app.baba.R.id.glCenter, 8);
        sViewsWithIds.put(com.app.baba.R.id.cardSingleDigit, 9);
        sViewsWithIds.put(com.app.baba.R.id.cardSinglePana, 10);
        sViewsWithIds.put(com.app.baba.R.id.cardDoublePana, 11);
        sViewsWithIds.put(com.app.baba.R.id.cardTriplePana, 12);
        sViewsWithIds.put(com.app.baba.R.id.rvStarlineItems, 13);
    }

    public FragmentStarLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root, the four result texts and nine views by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentStarLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the matching parameter's type; slot 11 was given to cardDoublePana,
        // so it is passed first.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[7]
            );
        // Clears the tags on the root and the four result text views once their slots have been
        // read.
        this.main.setTag(null);
        this.mtvDoublePanaResult.setTag(null);
        this.mtvSingleDigitResult.setTag(null);
        this.mtvSinglePanaResult.setTag(null);
        this.mtvTriplePanaResult.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes all four texts even if setGames is never called;
        // with mGames null they all become empty strings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags, dropping a pending 0x1; the 0x3 mask in executeBindings does
                // the same work for either bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the binding id of the "games" variable
        if (2 == variableId) {
            // The cast is unchecked, so any List gets through; an element's type is only checked
            // when executeBindings reads it as a StarLineGame.
            setGames((List<StarlineData.StarLineGame>) variable);
        }
        else {
            // Any other id is reported as not handled and mGames stays as it was.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGames(@Nullable List<StarlineData.StarLineGame> Games) {
        this.mGames = Games;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's property-change listeners that the games property, id 2, changed,
        // then schedules the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setGames during this pass sets a fresh bit
        // and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<StarlineData.StarLineGame> games = mGames;
        boolean sizeGamesGreaterThan0 = false;
        boolean sizeGamesGreaterThan1 = false;
        boolean sizeGamesGreaterThan2 = false;
        boolean sizeGamesGreaterThan3 = false;
        String gamesGet0Rate = null;
        String gamesGet1Rate = null;
        String gamesGet2Rate = null;
        String gamesGet3Rate = null;
        String singleDigitText = null;
        String singlePanaText = null;
        String doublePanaText = null;
        String triplePanaText = null;

        // 0x3 covers both a new games list and a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {
            int sizeGames = 0;
            // A null list counts as size 0, so all four texts become empty.
            if (games != null) {
                // read games.size()
                sizeGames = games.size();
            }
            // Only the greater-than bits 0x200, 0x20, 0x8 and 0x80, for indexes 0 to 3, lead to a
            // get below, so get(i) runs only when i is inside the list's bounds.
            sizeGamesGreaterThan1 = sizeGames > 1;
            sizeGamesGreaterThan3 = sizeGames > 3;
            sizeGamesGreaterThan2 = sizeGames > 2;
            sizeGamesGreaterThan0 = sizeGames > 0;
            // mark which rates have to be read below
            if (sizeGamesGreaterThan1) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
            if (sizeGamesGreaterThan3) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
            if (sizeGamesGreaterThan2) {
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }
            if (sizeGamesGreaterThan0) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            StarlineData.StarLineGame gamesGet1 = null;
            if (games != null) {
                // read games.get(1)
                gamesGet1 = games.get(1);
            }
            // A null element leaves the rate null, and that null is what the text view receives.
            if (gamesGet1 != null) {
                // read games.get(1).rate
                gamesGet1Rate = gamesGet1.getRate();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            StarlineData.StarLineGame gamesGet2 = null;
            if (games != null) {
                // read games.get(2)
                gamesGet2 = games.get(2);
            }
            if (gamesGet2 != null) {
                // read games.get(2).rate
                gamesGet2Rate = gamesGet2.getRate();
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {
            StarlineData.StarLineGame gamesGet0 = null;
            if (games != null) {
                // read games.get(0)
                gamesGet0 = games.get(0);
            }
            if (gamesGet0 != null) {
                // read games.get(0).rate
                gamesGet0Rate = gamesGet0.getRate();
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            StarlineData.StarLineGame gamesGet3 = null;
            if (games != null) {
                // read games.get(3)
                gamesGet3 = games.get(3);
            }
            if (gamesGet3 != null) {
                // read games.get(3).rate
                gamesGet3Rate = gamesGet3.getRate();
            }
        }

        // Example: with three games, 3 > 0, 3 > 1 and 3 > 2 hold but 3 > 3 fails, so rates of
        // games 0, 1 and 2 fill single digit, single pana and double pana, and triple pana gets
        // "".
        if ((dirtyFlags & 0x3L) != 0) {
                // read games.size() > 2 ? games.get(2).rate : ""
                doublePanaText = sizeGamesGreaterThan2 ? gamesGet2Rate : "";
                // read games.size() > 1 ? games.get(1).rate : ""
                singlePanaText = sizeGamesGreaterThan1 ? gamesGet1Rate : "";
                // read games.size() > 3 ? games.get(3).rate : ""
                triplePanaText = sizeGamesGreaterThan3 ? gamesGet3Rate : "";
                // read games.size() > 0 ? games.get(0).rate : ""
                singleDigitText = sizeGamesGreaterThan0 ? gamesGet0Rate : "";
        }
        // All four texts are written on every pass with 0x1 or 0x2 set, so a shorter list replaces
        // old rates with empty strings.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvDoublePanaResult, doublePanaText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvSingleDigitResult, singleDigitText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvSinglePanaResult, singlePanaText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvTriplePanaResult, triplePanaText);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): games
        flag 1 (0x2L): null
    flag mapping end*/
}
