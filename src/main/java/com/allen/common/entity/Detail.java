package com.allen.common.entity;

import java.io.Serializable;

/**
 * Nested part of another entity; no field of it is read.
 */
public class Detail implements Serializable {
}
