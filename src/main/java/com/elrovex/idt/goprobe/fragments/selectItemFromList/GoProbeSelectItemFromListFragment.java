/*
 * Base fragment for select-item-from-list screens. Each time it resumes, it reports the
 * presenter's screen name to Firebase Analytics as the current screen. Toolbar item events are
 * turned into presenter calls: a tab selection change becomes tabSelected and an item click
 * becomes toolbarItemInListItemClicked.
 */
package com.elrovex.idt.goprobe.fragments.selectItemFromList;

import com.elrovex.dynamicMvpLibrary.itemInList.InteractableItemInListHolderLayout;
import com.elrovex.dynamicMvpLibrary.mvp.fragments.selectItemFromList.BaseSelectItemFromListFragment;
import com.elrovex.idt.goprobe.StaticAnalytics;

import java.util.Objects;

public class GoProbeSelectItemFromListFragment extends BaseSelectItemFromListFragment<GoProbeSelectItemFromListContract.Presenter> implements GoProbeSelectItemFromListContract.View {

    @Override
    public void onResume() {
        super.onResume(); // Call the Fragment onResume()

        // requireNonNull throws if no analytics instance is available. The screen name is reported
        // again on every resume, not only on the first.
        Objects.requireNonNull(StaticAnalytics.getFirebaseAnalytics()).setCurrentScreen(getStandardNavActivity(), presenter.getScreenName(), null /* class override */);
    }

    @Override
    protected InteractableItemInListHolderLayout.InteractableItemInListHolderListener getInteractableItemListenerForTopToolbarItemInList() {
        // Only the selected tab index is forwarded for selection changes; the list index and
        // object are dropped.
        return new InteractableItemInListHolderLayout.InteractableItemInListHolderListener() {
            @Override
            public void interactableItemThatSupportsMultiSelectSelectionChanged(int indexInList, Object object, int selectedIndex) {
                presenter.tabSelected(selectedIndex);
            }

            @Override
            public void interactableItemThatSupportsClickingClicked(int indexInList, Object object) {
                presenter.toolbarItemInListItemClicked(object);
            }
        };
    }

}
