/*
 * Shows the next page of the charge history when clicked. It sets visibleCount to the start of the
 * next page plus PAGE_SIZE, capped at the number of records, and then invalidates the screen so it
 * rebuilds.
 */
package app.charging;

import androidx.car.app.model.OnClickListener;

// ════════════════════════════════════════════════════════════════════════════
//  Yardımcı Listener Sınıfları (SAM Interface Implementasyonları)
// ════════════════════════════════════════════════════════════════════════════

/** "Daha Fazla Göster" butonu — pagination */
public final class ShowMoreClickListener implements OnClickListener {

    public final ChargeHistoryScreen screen;
    public final int nextStart;

    public ShowMoreClickListener(ChargeHistoryScreen screen, int nextStart) {
        this.screen = screen;
        this.nextStart = nextStart;
    }

    @Override
    public final void onClick() {
        // Example: with 45 records, nextStart 20 gives 40, and nextStart 40 gives 45, after which
        // the show-more row is gone.
        screen.visibleCount = Math.min(screen.charges.size(), nextStart + ChargeHistoryScreen.PAGE_SIZE);
        screen.invalidate();
    }
}
