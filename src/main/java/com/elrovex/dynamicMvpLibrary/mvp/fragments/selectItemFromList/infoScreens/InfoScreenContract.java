/*
 * Declares the paired view and presenter roles for an info screen. The view adds one navigation
 * call to the base list view. The presenter adds nothing beyond the base presenter.
 */
package com.elrovex.dynamicMvpLibrary.mvp.fragments.selectItemFromList.infoScreens;

import com.elrovex.dynamicMvpLibrary.json.InfoScreenDefinition;
import com.elrovex.dynamicMvpLibrary.mvp.fragments.selectItemFromList.BaseSelectItemFromListContract;

import java.util.Map;

public interface InfoScreenContract {

    interface View extends BaseSelectItemFromListContract.View<InfoScreenContract.Presenter>
    {
        /**
         * Opens a further info screen built from one definition, with the full map and the button
         * flag passed along for its own links.
         */
        void openNewInfoScreen(InfoScreenDefinition screenDefinition, Map<String, InfoScreenDefinition> allScreenDefinitions, boolean hasBottomButton);
    }

    @SuppressWarnings("unused")
    interface Presenter extends BaseSelectItemFromListContract.Presenter
    {

    }
}
