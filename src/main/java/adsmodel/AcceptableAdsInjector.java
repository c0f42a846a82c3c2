package adsmodel;

/** The component that injects the acceptable-ads screen. */
public interface AcceptableAdsInjector {}
