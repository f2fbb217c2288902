package com.allen.common.entity;

/**
 * Lifecycle state carried by Resource. LOADING and SUCCESS always get code 0 from Resource's
 * factories.
 */
public enum Status {
    // Success
    SUCCESS,
    // Error
    ERROR,
    // Loading state
    LOADING
}
