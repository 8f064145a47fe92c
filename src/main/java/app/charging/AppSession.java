package app.charging;

import androidx.car.app.A_2;

/**
 * Araç uygulaması oturumu.
 */
public final class AppSession extends A_2 {}
