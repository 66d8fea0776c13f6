/*
 * Exercises hints and the shop through the running app, with the billing service and video ads set
 * up by each test. A hint spends one from the ProgressStore balance, which starts at 10, and locks
 * tiles at their solution; with no hints left, the hint button opens the shop instead. shop() and
 * shopWithVideo() add products and ad settings before launching. The purchase and video tests
 * check the toast and the balance after frames run.
 */
package com.zalnonex.libpipes;

import static com.zalnonex.libpipes.PuzzleFlowTest.find;
import static com.zalnonex.libpipes.PuzzleFlowTest.label;
import static com.zalnonex.libpipes.PuzzleFlowTest.press;
import static com.zalnonex.libpipes.PuzzleFlowTest.quickGame;
import static com.zalnonex.libpipes.TutorialTest.image;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.vending.billing.InAppBillingService;
import com.unity3d.ads.android.UnityAds;
import com.zalnonex.colortwister.Start;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testing.Hits;

@RunWith(RobolectricTestRunner.class)
public class HintsAndShopTest {
    @After
    public void tearDown() {
        // The billing service, video availability and ad settings are static, so they are reset
        // after every test to keep later tests unaffected.
        InAppBillingService.bind().reset();
        UnityAds.setVideoAvailable(false);
        com.appbrain.i.b().set("video_ads", "0.1");
        com.appbrain.i.b().set("unity_ads", "0.5");
    }

    /** Starts the app with the store's products and opens the shop from the home screen. */
    static StorePanel shop() throws Exception {
        // Products are added before launch so the shop lists them with these titles and prices.
        InAppBillingService.bind().addProduct("5_hints", "5 hints (Color Twister)", "$0.99");
        InAppBillingService.bind().addProduct("super_pack", "Super pack (Color Twister)", "4,99€");
        Start.launch();
        Start.stage().click(image(Start.frames(x -> x instanceof HomeScreen), "shop.png"));
        return (StorePanel) Start.frames(x -> x instanceof StorePanel && ((StorePanel) x).isOpen);
    }

    @Test
    public void aHintLocksOneSourceNetworkAtItsSolutionAndUsesOneSavedHint() throws Exception {
        Start.launch();
        PuzzleScreen puzzle = quickGame();
        ProgressStore hints = puzzle.manager.gameData.prefs;
        // The first hint tap opens the hint tutorial instead of spending a hint, so the balance
        // stays 10.
        Start.stage().click(image(puzzle, "hint.png"));
        TutorialTest.openTutorial();
        press("OK");
        assertEquals(10, hints.getBalance());

        // The second tap spends one hint; the wait ends when the counter reads 9.
        Start.stage().click(image(puzzle, "hint.png"));
        Start.frames(x -> label(puzzle, "9") != null);

        Board board = ((Tile) find(puzzle, x -> x instanceof Tile)).board;
        assertFalse(board.litTiles.isEmpty());
        // Every lit tile is locked and sits at its solution angle, which is the tag's quarter
        // turns times 90.
        for (Object lit : board.litTiles) {
            Tile tile = (Tile) lit;
            assertFalse(tile.rotatable);
            float solution = ((com.google.b.f) board.config.tags.get(tile.row)).a(tile.column) * 90f;
            assertEquals(0f, Tile.angleDifference(tile.angle, solution), 0f);
        }
        Hits.await("hint", board.config.getName());
        // Reloading the saved state and still reading 9 shows that the spent hint was stored.
        puzzle.manager.gameData.loadState();
        assertEquals(9, hints.getBalance());
    }

    @Test
    public void withNoHintsLeftTheHintOpensTheShop() throws Exception {
        Start.launch();
        PuzzleScreen puzzle = quickGame();
        ProgressStore hints = puzzle.manager.gameData.prefs;
        hints.resetStreak(); // the hint tutorial was seen
        // The loop ends only because each syncCounter call lowers the balance until it reaches
        // zero.
        while (hints.getBalance() > 0) {
            hints.syncCounter();
        }
        puzzle.manager.submitAchievements();

        Start.stage().click(image(puzzle, "hint.png"));

        StorePanel shop = (StorePanel) Start.frames(x -> x instanceof StorePanel && ((StorePanel) x).isOpen);
        assertNotNull(label(shop, "10_hints"));
        // The tap opened the shop without lighting any tile.
        assertTrue(((Tile) find(puzzle, x -> x instanceof Tile)).board.litTiles.isEmpty());
    }

    @Test
    public void theShopListsItsProductsAndAnUnpaidPurchaseGrantsNothing() throws Exception {
        StorePanel shop = shop();
        ProgressStore hints = shop.game.gameData.prefs;
        // The dollar price shows with a space after the sign, while the euro price shows as the
        // store gave it; there is no Free offer without the video setup.
        assertNotNull(label(shop, "$ 0.99"));
        assertNotNull(label(shop, "4,99€"));
        assertNull(label(shop, "Free"));

        // The title loses its bracketed part and keeps a trailing space; no purchase was approved,
        // so it fails.
        Start.stage().click(label(shop, "5 hints "));
        Start.frames(x -> false);

        assertEquals("The purchase failed.", ShadowToast.getTextOfLatestToast());
        assertEquals(10, hints.getBalance());
    }

    @Test
    public void aPaidPurchaseGrantsItsHintsAndAdFreeOnceAndTheShopStopsOfferingIt() throws Exception {
        StorePanel shop = shop();
        ProgressStore hints = shop.game.gameData.prefs;
        InAppBillingService.bind().approveNextPurchase();

        Start.stage().click(label(shop, "Super pack "));
        // Lets frames run so the purchase result comes through.
        Start.frames(x -> false);

        assertEquals("Purchase completed. Thank you!", ShadowToast.getTextOfLatestToast());
        // The super pack adds 25 hints, taking the balance from 10 to 35, and hides ads.
        assertEquals(35, hints.getBalance());
        assertTrue(hints.isAdsHidden());
        assertTrue(InAppBillingService.bind().getPurchases().isEmpty()); // consumed: not delivered again
        shop.close();
        shop.open();
        // Reopened, the shop drops the bought pack and the no_ads entry but still offers 5 hints;
        // the balance stays 35, so the pack is not granted twice.
        assertNull(label(shop, "Super pack "));
        assertNull(label(shop, "no_ads"));
        assertNotNull(label(shop, "5 hints "));
        assertEquals(35, hints.getBalance());
    }

    static StorePanel shopWithVideo() throws Exception {
        // Turns video offers on and makes a video ready before shop() launches the app.
        com.appbrain.i.b().set("video_ads", "1");
        com.appbrain.i.b().set("unity_ads", "1");
        UnityAds.setVideoAvailable(true);
        return shop();
    }

    @Test
    public void aWatchedVideoAddsItsHintsAndTheNextVideoWaits() throws Exception {
        StorePanel shop = shopWithVideo();
        assertNotNull(label(shop, "1 hint"));

        Start.stage().click(label(shop, "Free"));
        Start.frames(x -> false);

        // A finished video adds one hint, taking the balance from 10 to 11.
        assertEquals("Hints added", ShadowToast.getTextOfLatestToast());
        assertEquals(11, shop.game.gameData.prefs.getBalance());
        UnityAds.setVideoAvailable(true);
        shop.close();
        shop.open();
        // A video is ready again, yet the reopened shop shows no Free offer.
        assertNull(label(shop, "Free"));
    }

    @Test
    public void aSkippedVideoAddsNothing() throws Exception {
        StorePanel shop = shopWithVideo();
        // A skipped video shows no toast and leaves the balance at 10.
        UnityAds.skipNextVideo();

        Start.stage().click(label(shop, "Free"));
        Start.frames(x -> false);

        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(10, shop.game.gameData.prefs.getBalance());
    }
}
