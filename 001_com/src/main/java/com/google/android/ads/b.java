package com.google.android.ads;

/**
 * The state the cipher steps (h, i) work on: one word per register, each changed in place by
 * the steps' bitwise operations. The words are ints: the steps use only AND, OR, XOR and NOT, so
 * every bit is computed on its own, whatever the width.
 */
final class b {
  int a, b, c, d, e, f, g, h, i, j, k, l, m, n, o;
  int p, q, r, s, t, u, v, w, x, y, z, A, B, C, D;
  int E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S;
  int T, U, V, W, X, Y, Z, aa, ab, ac, ad, ae, af, ag, ah;
  int ai, aj, ak, al, am, an, ao, ap, aq, ar, as, at, au, av, aw;
  int ax, ay, az, aA, aB, aC, aD, aE, aF, aG, aH, aI, aJ, aK, aL;
  int aM, aN, aO, aP, aQ, aR, aS, aT, aU, aV, aW, aX, aY, aZ, ba;
  int bb, bc, bd, be, bf, bg, bh, bi, bj, bk, bl, bm, bn, bo, bp;
  int bq, br, bs, bt, bu, bv, bw, bx, by, bz, bA, bB, bC, bD, bE;
  int bF, bG, bH, bI, bJ, bK, bL, bM, bN, bO, bP, bQ, bR, bS, bT;
  int bU, bV, bW, bX, bY, bZ, ca, cb, cc, cd, ce, cf, cg, ch, ci;
}
