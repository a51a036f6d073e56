/*
 * Shows an info screen as a list fragment, and can push another info screen after itself.
 */
package com.elrovex.dynamicMvpLibrary.mvp.fragments.selectItemFromList.infoScreens;

import com.elrovex.dynamicMvpLibrary.json.InfoScreenDefinition;
import com.elrovex.dynamicMvpLibrary.mvp.fragments.selectItemFromList.BaseSelectItemFromListFragment;

import java.util.Map;

@SuppressWarnings("SameParameterValue")
public class InfoScreenFragment extends BaseSelectItemFromListFragment<InfoScreenContract.Presenter> implements InfoScreenContract.View {

    @Override
    public void openNewInfoScreen(InfoScreenDefinition screenDefinition, Map<String, InfoScreenDefinition> allScreenDefinitions, boolean hasBottomButton) {
        // Order matters here. The presenter's constructor calls setPresenter on the new fragment,
        // so it is bound before navigation opens it. The presenter object itself is not stored
        // here.
        InfoScreenFragment newFragment = new InfoScreenFragment();
        new InfoScreenPresenter(newFragment, screenDefinition, allScreenDefinitions, hasBottomButton);
        getStandardNavActivity().navOpenNewFragmentAfterCurrentFragment(newFragment);
    }
}
