/*
 * Shows a popup store that lists purchasable items as clickable rows. A free rewarded-video row
 * comes first when one is available. Next comes either a single status message or one row per
 * product, depending on game.loader.state. onOpened adds refreshTask, which calls refreshItems, to
 * the loader's listeners, loads saved game data and builds the list. onClosed removes refreshTask
 * again. The back key closes the popup.
 */
package com.zalnonex.libpipes;

import android.content.res.Resources;

import com.zalnonex.iab.SkuDetails;
import com.zalnonex.libpipes.ui.PopupActor;
import com.zalnonex.splash.GdxUtils;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public final class StorePanel extends PopupActor {
    private Table layout;
    /**
     * One instance is kept so that onOpened adds and onClosed removes the same object; removing a
     * new instance would not find the one that was added.
     */
    private final Runnable refreshTask = new StoreUpdateRunnable(this);
    final PuzzleManager game;

    public StorePanel(final PuzzleManager game) {
        super(game, game.localizer.dialogStyle);
        this.game = game;

        layout = new Table();
        layout.j.e().h();
        setTarget(layout);

        // The back key closes this panel through StoreRefreshRunnable.
        GdxUtils.addBackListener(this, new StoreRefreshRunnable(this));
    }

    /**
     * Adds a row to the list and returns it so the caller can attach a click listener. The row
     * holds a bold price label, a white icon from "empty_texture", and a column with a bold title
     * and an optional plain subtitle.
     */
    private Button createItemRow(String price, String title, String subtitle) {
        Button itemLayout = new Button(game.localizer.createDefaultButton());
        // The price column is at least 145 wide, or a fifth of the game width if that is larger.
        // For example, width 600 gives max(145, 120) = 145, and width 1000 gives 200.
        itemLayout.e(createLabel(price, Color.WHITE, true)).a(Math.max(145.0F, game.getWidth() / 5.0F));
        Image iconTexture = new Image(game.localizer.getRegion("empty_texture"));
        iconTexture.setColor(Color.WHITE);
        Cell iconCell = itemLayout.e(iconTexture);
        iconCell.fillY = Cell.onef;
        iconCell.f().f(10.0F);

        Table metaLayout = new Table();
        metaLayout.e(createLabel(title, Color.WHITE, true)).i().d().l();
        // The subtitle line is skipped for null or empty text. Product rows pass "", so only the
        // video row gets a second line.
        if (subtitle != null && subtitle.length() > 0) {
            metaLayout.e(createLabel(subtitle, Color.WHITE, false)).i().d();
        }
        itemLayout.e(metaLayout).f().i().d();
        float prefWidth = itemLayout.w();
        game.getConfig();
        // Each size value read back from the row is reduced by 44 before it is passed to the row
        // again.
        itemLayout.h(prefWidth - 44.0F);
        float prefHeight = itemLayout.x();
        game.getConfig();
        itemLayout.j(prefHeight - 44.0F);

        layout.e(itemLayout).d().i().l();
        return itemLayout;
    }

    /**
     * Each label gets its own new style, so its colour can be set without touching other labels. A
     * bold label uses font40 and any other uses font32.
     */
    private Label createLabel(String title, Color color, boolean bold) {
        Label.LabelStyle labelStyle = new Label.LabelStyle();
        labelStyle.font = bold ? game.localizer.font40 : game.localizer.font32;
        labelStyle.fontColor = color;
        Label label = new Label(title, labelStyle);
        label.p();
        label.h();
        return label;
    }

    final void refreshItems() {
        layout.l();

        // The video row appears only when MainActivity.canShowRewardedVideo allows it. Its title
        // is the plural "hints" string, with the hint count passed both as the quantity and as the
        // format argument; for example, 3 selects the plural form and fills in 3.
        if (MainActivity.canShowRewardedVideo(game.activity, game.services)) {
            Resources resources = game.activity.getResources();
            int hints = MainActivity.getRewardedVideoHints(game.activity);
            Button watchVideoRow = createItemRow(game.getText(LabelKeys.price_free), resources.getQuantityString(HintResources.hints, hints, Integer.valueOf(hints)),
                    game.getText(LabelKeys.watch_a_video_to_earn_hints));
            // The listener is given the row itself so that it can remove the row after a click.
            watchVideoRow.a(new WatchVideoListener(this, watchVideoRow));
        }

        // NOT_AVAILABLE, LOADING and ERROR each add a single message label in the config text
        // colour. READY lists the products. Any other state adds nothing after the video row.
        switch (game.loader.state) {
            case NOT_AVAILABLE: {
                layout.e(createLabel(game.getText(LabelKeys.billing_store_not_available), game.getConfig().getTextColor(), true)).d();
                break;
            }
            case LOADING: {
                layout.e(createLabel(game.getText(LabelKeys.loading), game.getConfig().getTextColor(), true)).d();
                break;
            }
            case ERROR: {
                layout.e(createLabel(game.getText(LabelKeys.billing_error_store), game.getConfig().getTextColor(), true)).d();
                break;
            }
            case READY: {
                // When ads are already hidden, products that StoreBilling.isAdFreeProduct reports
                // as ad-free are left out of the list.
                boolean filterOwned = game.gameData.prefs.isAdsHidden();
                for (String itemSku : (java.util.List<String>) StoreBilling.PRODUCT_IDS) {
                    if (StoreBilling.isAdFreeProduct(itemSku) && filterOwned) {
                        // already owned, not offered again
                    } else {
                        // If there are no details for a SKU, the price is empty and the SKU itself
                        // is used as the title.
                        SkuDetails item = game.loader.getSkuDetails(itemSku);
                        String price = (item != null) ? item.price : "";
                        String description = (item != null) ? item.title : itemSku;
                        // Strips a trailing parenthesised group from the title. For example, "Hint
                        // Pack (Game)" becomes "Hint Pack " and keeps its space; a title with no
                        // trailing ")" is left unchanged.
                        String title = description.replaceAll("\\([^)]+\\)$", "");

                        // Add a space between currency symbol and amount.
                        int amountIndex = -1;
                        // Finds the first digit in the price, or -1 if there is none.
                        for (int i = 0; i < price.length(); i++) {
                            if (Character.isDigit(price.charAt(i))) {
                                amountIndex = i;
                                break;
                            }
                        }
                        // A space is inserted only when something other than a space comes right
                        // before the first digit. For example, "$1.99" (digit at index 1, preceded
                        // by '$') becomes "$ 1.99". "1,99 €" (digit at index 0) and an empty price
                        // stay as they are.
                        if (amountIndex > 0 && price.charAt(amountIndex - 1) != ' ') {
                            price = price.substring(0, amountIndex) + " " + price.substring(amountIndex);
                        }

                        // The empty subtitle keeps product rows to a single line.
                        Button itemLayout = createItemRow(price, title, "");
                        itemLayout.a(new PurchaseItemListener(this, itemSku));
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * refreshTask is added before the list is built and stays in the loader's listeners until
     * onClosed. Saved game data is loaded first so the ads-hidden check in refreshItems reads the
     * current state.
     */
    @Override
    public final void onOpened() {
        game.loader.listeners.add(refreshTask);
        game.gameData.loadState();
        refreshItems();
    }

    @Override
    public final void onClosed() {
        // Removes the same instance that onOpened added.
        game.loader.listeners.remove(refreshTask);
    }
}
