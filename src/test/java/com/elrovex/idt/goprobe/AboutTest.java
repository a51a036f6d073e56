/*
 * Drives the About screen from the home toolbar. It checks the screen's texts, each linked screen
 * and the way back, the licence PDF launch, the privacy consent stored in shared preferences, the
 * telemetry page, and the contact and shop links. Most tests start through openAbout, which sets
 * up a user and taps the About menu entry; they then read the screen with visibleTexts and tap
 * with click. Activities that get started are never run; their intents are read back from the
 * Robolectric shadow of the home activity. Screens that may keep scheduling layout work are opened
 * with tapAndSettle, which fails instead of idling forever.
 */
package com.elrovex.idt.goprobe;

import static com.elrovex.idt.goprobe.AppTestSupport.click;
import static com.elrovex.idt.goprobe.AppTestSupport.clickToolbarMenuItem;
import static com.elrovex.idt.goprobe.AppTestSupport.idle;
import static com.elrovex.idt.goprobe.AppTestSupport.startHome;
import static com.elrovex.idt.goprobe.AppTestSupport.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.elrovex.idt.goprobe.activities.MainActivity;
import com.rajat.pdfviewer.PdfViewerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** About, its linked screens, the EULA, privacy consent and telemetry; contact and web shop. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    private final App app = ApplicationProvider.getApplicationContext();

    @Test
    public void aboutShowsTheVersionAndOpensEachLinkedScreen() throws Exception {
        MainActivity home = openAbout();
        // The expected text is built from the installed version name and code, so it follows the
        // build instead of a fixed number.
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        // visibleTexts keeps only visible, non-empty texts in layout order, so an added, hidden or
        // reordered row breaks this equality.
        assertEquals(List.of("About", "GoProbe\nVersion " + info.versionName + " (build " + info.versionCode
                        + ")\n\nGoProbe creates the macro calls for probing cycles on machine tools.",
                "Privacy notice and consent", "US notice", "Legal", "Third-party licences", "End user licence agreement"), visibleTexts(home));

        click(home, "US notice");
        assertEquals(List.of("US notice", "This app is offered in the United States under the same terms as elsewhere."
                + " Export of the probing macros may be subject to US export regulations."), visibleTexts(home));
        // Each back press is followed by idle so the fragment pop has run before the next texts
        // are read.
        home.onBackPressed();
        idle();
        click(home, "Legal");
        assertEquals(List.of("Legal", "GoProbe is provided as is. Always check generated code before you run it on a machine."), visibleTexts(home));
        home.onBackPressed();
        idle();
        click(home, "Third-party licences");
        assertEquals(List.of("Third-party licences", "GoProbe uses these open-source components:\n\n"
                + app.getString(R.string.about_third_party_body_android)), visibleTexts(home));
        home.onBackPressed();
        idle();
        assertEquals("About", visibleTexts(home).get(0));
    }

    @Test
    public void theEulaOpensThePdfViewerOnItsAssetAndLeavesAboutShowing() throws Exception {
        MainActivity home = openAbout();
        click(home, "End user licence agreement");

        // The PDF viewer is not run; its start intent is read back, and its extras name the file,
        // mark it as coming from the assets, and give the title.
        Intent viewer = shadowOf(home).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("eula.pdf", viewer.getStringExtra("pdf_file_url"));
        assertTrue(viewer.getBooleanExtra("from_assests", false));
        assertEquals("End user licence agreement", viewer.getStringExtra("pdf_file_title"));
        // Opening the asset shows that the PDF named in the intent ships with the app; a missing
        // file throws and fails the test.
        assertNotNull(app.getAssets().open("eula.pdf"));
        assertEquals("About", visibleTexts(home).get(0));
    }

    @Test
    public void theEulaReturnsToTheAboutItWasOpenedFromOnACycle() {
        // Reaches About from a cycle screen, not from home, to check where back leads once the
        // licence viewer has been started.
        MainActivity home = startHome("fanuc", "inspectionPlus");
        click(home, "Measuring");
        click(home, "Bore / boss measure");
        clickToolbarMenuItem(home, "About");
        click(home, "End user licence agreement");
        assertEquals("About", visibleTexts(home).get(0));

        // One back press from About is expected to land on the cycle screen it was opened from.
        home.onBackPressed();
        idle();
        assertEquals("Bore / boss measure", visibleTexts(home).get(0));
    }

    @Test
    public void privacyAcceptAndDeclineChangeTheStoredConsent() {
        MainActivity home = openAbout();
        click(home, "Privacy notice and consent");
        // consent() reads false for a missing key, so this passes only if true is already stored
        // before any choice is made here.
        assertTrue("no choice yet counts as accepted", consent());
        List<String> texts = visibleTexts(home);
        assertEquals(List.of("Privacy notice", "Your privacy"), texts.subList(0, 2));
        // The last three texts are the buttons; their order shows which of accept and decline is
        // currently the highlighted one.
        assertEquals("the orange button shows the choice", List.of("Decline", "Accept", "OK"), texts.subList(texts.size() - 3, texts.size()));
        // Finds the sentence with the link and calls its first URLSpan's onClick directly, as a
        // tap on the link would.
        TextView link = AppTestSupport.findText(home.getWindow().getDecorView(), "The full privacy notice is at http://www.vendor-shop.example/privacy");
        ((Spanned) link.getText()).getSpans(0, link.length(), URLSpan.class)[0].onClick(link);
        // The span starts a view intent whose data is the linked address.
        assertEquals("http://www.vendor-shop.example/privacy", shadowOf(home).getNextStartedActivity().getDataString());

        click(home, "Decline");
        assertFalse(consent());
        texts = visibleTexts(home);
        // After decline the two consent buttons swap places, so decline now shows as the chosen
        // one.
        assertEquals(List.of("Accept", "Decline", "OK"), texts.subList(texts.size() - 3, texts.size()));
        click(home, "Accept");
        assertTrue(consent());

        click(home, "OK");
        assertEquals("About", visibleTexts(home).get(0));
    }

    @Test
    public void privacyLinksToTelemetryAndLooksTheSameWhenOpenedAgain() {
        MainActivity home = openAbout();
        click(home, "Privacy notice and consent");
        // Counts the rows before leaving, so the same screen opened again can be compared; a
        // screen that added its rows again on rebuild would count more.
        int rows = privacyRows(home);
        tapAndSettle(home, "Telemetry information");
        List<String> texts = visibleTexts(home);
        assertEquals("Telemetry information", texts.get(0));
        assertTrue(texts.get(1), texts.get(1).startsWith("With your consent the app collects the following usage data."));

        // The first back press leaves telemetry for privacy, and the second leaves privacy for
        // About, so the next tap builds the privacy screen anew.
        home.onBackPressed();
        idle();
        home.onBackPressed();
        idle();
        tapAndSettle(home, "Privacy notice and consent");
        assertEquals(rows, privacyRows(home));
    }

    @Test
    @Config(qualifiers = "w320dp-h400dp")
    public void privacyAndTelemetrySettleWithALargeFontOnASmallPhone() {
        // The small-screen qualifier and the doubled font scale make the texts wrap the most; both
        // screens must still bring the looper to idle.
        RuntimeEnvironment.setFontScale(2f);
        try {
            MainActivity home = openAbout();
            tapAndSettle(home, "Privacy notice and consent");
            tapAndSettle(home, "Telemetry information");
        } finally {
            // Resets the scale in finally, so a failing tap does not leave the doubled font in
            // place.
            RuntimeEnvironment.setFontScale(1f);
        }
    }

    @Test
    public void contactAndWebShopOpenTheirAddresses() {
        MainActivity home = startHome("fanuc", "inspectionPlus");
        clickToolbarMenuItem(home, "Contact");
        // The menu entry starts a view intent that is never run; its action and address are read
        // from the shadow.
        Intent contact = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, contact.getAction());
        assertEquals("http://www.vendor-shop.example/contact", contact.getDataString());

        clickToolbarMenuItem(home, "Web shop");
        Intent shop = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, shop.getAction());
        assertEquals("http://www.vendor-shop.example/shop", shop.getDataString());
    }

    private static MainActivity openAbout() {
        MainActivity home = startHome("fanuc", "inspectionPlus");
        clickToolbarMenuItem(home, "About");
        return home;
    }

    /**
     * Turns a screen that never settles into a failure naming the text that was tapped.
     */
    private static void tapAndSettle(MainActivity home, String text) {
        assertTrue("still laying out " + text, AppTestSupport.clickAndSettle(home, text));
    }

    private static int privacyRows(MainActivity home) {
        // The content-frame fragment's view; the holder layout inside it has one child per row.
        View screen = home.getSupportFragmentManager().findFragmentById(home.getContentFrameId()).requireView();
        return ((ViewGroup) screen.findViewById(R.id.interactable_item_in_list_holder_layout)).getChildCount();
    }

    private boolean consent() {
        // Reads the key directly with false as the fallback, so a key that was never stored counts
        // as declined here.
        return app.getSharedPreferences().getBoolean("privacyNoticeAcceptedKey", false);
    }
}
