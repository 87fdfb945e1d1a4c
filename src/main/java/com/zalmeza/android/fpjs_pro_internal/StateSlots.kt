package com.zalmeza.android.fpjs_pro_internal

/**
 * These are singleton states, each holding private seed and phase values fixed when the object is
 * first loaded. The shared counters live in the companion and are changed by some index reads.
 */
sealed class StateSlots {

    object SlotFive : StateSlots() {
        /**
         * Property initializers run top to bottom, so phase sees seed = 1 and becomes (1 + 93) %
         * 128 = 94.
         */
        private var seed = 1
        private var phase = (seed + 93) % 128
    }

    object SlotPivot : StateSlots() {
        /**
         * With seed 1, phase is (1 + 81) % 128 = 82.
         */
        private var seed = 1
        private var phase = (seed + 81) % 128
    }

    object CedarToken : StateSlots() {
        private var seed = 1
        private var phase = 0

        /**
         * With seed 1, step is 92, which is even, so init completes and phase is 92. An even seed
         * would make the first access to this object throw.
         */
        init {
            val step = seed + 91
            phase = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object SlotNine : StateSlots() {
        private var seed = 1
        private var phase = 0

        /**
         * With seed 1, step is 126, which is even, so the division is skipped and phase becomes
         * 126.
         */
        init {
            val step = seed + 125
            phase = step % 128
            if (step % 2 != 0) {
                val quotient = 14 / 0
            }
        }
    }

    object CounterHolder : StateSlots() {
        private var seed = 0
        private var phase = 1

        /**
         * The initializer value 1 is replaced here. With seed 0, phase becomes 111.
         */
        init {
            phase = (seed + 111) % 128
        }
    }

    object SlotTop : StateSlots() {
        /**
         * With seed 1, phase is (1 + 11) % 128 = 12.
         */
        private var seed = 1
        private var phase = (seed + 11) % 128
    }

    object ProbeEta : StateSlots() {
        private var seed = 0
        private var phase = 1

        /**
         * The test is inverted here, passing only on an odd step. With seed 0, step is 83 and
         * phase is 83.
         */
        init {
            val step = seed + 83
            phase = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object SlotEight : StateSlots() {
        private var seed = 1
        private var phase = 0

        /**
         * With seed 1, step is 24, which is even, so no exception is thrown and phase is 24.
         */
        init {
            val step = seed + 23
            phase = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object SlotThirteen : StateSlots() {
        private var seed = 0
        private var phase = 1

        /**
         * With seed 0, step is 19, which is odd, so init passes the even-only throw and phase is
         * 19.
         */
        init {
            val step = seed + 19
            phase = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object NinthState : StateSlots() {
        private var seed = 1
        private var phase = 0

        /**
         * With seed 1, step is 94, which is even, so init completes with phase 94.
         */
        init {
            val step = seed + 93
            phase = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object SlotTen : StateSlots() {
        private var seed = 1
        private var phase = 0

        /**
         * With seed 1, step is 44, which is even, so init completes with phase 44.
         */
        init {
            val step = seed + 43
            phase = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object EleventhState : StateSlots() {
        private var seed = 1
        private var phase = 0

        /**
         * With seed 1, step is 14, which is even, so the division is skipped and phase is 14.
         */
        init {
            val step = seed + 13
            phase = step % 128
            if (step % 2 != 0) {
                val quotient = 27 / 0
            }
        }
    }

    object ChannelState : StateSlots() {
        private var seed = 0
        private var phase = 1

        /**
         * With seed 0, step is 27, which is odd, so the division guarded by an even step is
         * skipped and phase is 27.
         */
        init {
            val step = seed + 27
            phase = step % 128
            if (step % 2 == 0) {
                val quotient = 94 / 0
            }
        }
    }

    // Position of each state object in the full list of states.
    val index: Int get() = when(this) {
        // Index values do not follow declaration order: SlotFive maps to 244 and ChannelState to
        // 284. Use this getter, not the position in the file, to find a state's index.
        SlotPivot -> 0
        CedarToken -> 1
        SlotNine -> 2
        CounterHolder -> 3
        SlotTop -> 4
        ProbeEta -> 5
        SlotEight -> 6
        SlotThirteen -> 7
        NinthState -> 8
        SlotTen -> 9
        EleventhState -> 10
        SlotAt11 -> 11
        ProbeNu -> 12
        ProbeXi -> 13
        ProbeAnchor -> 14
        ProbeFrame -> 15
        ProbeTau -> 16
        ProbeSigma -> 17
        ProbeDigit -> 18
        ProbePsi -> 19
        ProbeNode -> 20
        SlotAt21 -> 21
        ProbePhi -> 22
        ProbeOmega -> 23
        ProbeLoop -> 24
        ProbeOmicron -> 25
        ProbeStack -> 26
        ProbeTrace -> 27
        ProbeBridge -> 28
        ProbeRelay -> 29
        ProbeSocket -> 30
        ProbeMatrix -> 31
        ProbeCharlie -> 32
        ProbeEta2 -> 33
        SlotAt34 -> 34
        SlotAt35 -> 35
        SlotAt36 -> 36
        SlotAt37 -> 37
        SlotAt38 -> 38
        SlotAt39 -> 39
        SlotAt40 -> 40
        SlotAt41 -> 41
        SlotAt42 -> 42
        SlotAt43 -> 43
        SlotAt44 -> 44
        SlotAt45 -> 45
        SlotAt46 -> 46
        SlotAt47 -> 47
        SlotAt48 -> 48
        SlotAt49 -> 49
        SlotAt50 -> 50
        SlotAt51 -> 51
        SlotAt52 -> 52
        SlotAt53 -> 53
        SlotAt54 -> 54
        SlotAt55 -> 55
        SlotAt56 -> 56
        // Reading index for this state also writes phaseCounterA from phaseCounterC, so index is
        // not a pure lookup and the order of reads changes later counter values. From the start
        // values, C = 0 gives step 19, A becomes 19 and 57 is returned.
        SlotAt57 -> {
            val step = phaseCounterC + 19
            phaseCounterA = step % 128
            if (step % 2 == 0) 69 else 57
        }
        SlotAt58 -> 58
        SlotAt59 -> 59
        SlotAt60 -> 60
        SlotAt61 -> 61
        SlotAt62 -> 62
        SlotAt63 -> 63
        SlotAt64 -> 64
        SlotAt65 -> 65
        SlotAt66 -> 66
        SlotAt67 -> 67
        SlotAt68 -> 68
        SlotAt69 -> 69
        SlotAt70 -> 70
        SlotAt71 -> 71
        SlotAt72 -> 72
        SlotAt73 -> 73
        SlotAt74 -> 74
        SlotAt75 -> 75
        SlotAt76 -> 76
        SlotAt77 -> 77
        SlotAt78 -> 78
        SlotAt79 -> 79
        SlotAt80 -> 80
        SlotAt81 -> 81
        SlotAt82 -> 82
        SlotAt83 -> 83
        SlotAt84 -> 84
        SlotAt85 -> 85
        SlotAt86 -> 86
        SlotAt87 -> 87
        SlotAt88 -> 88
        SlotAt89 -> 89
        SlotAt90 -> 90
        SlotAt91 -> 91
        SlotAt92 -> 92
        SlotAt93 -> 93
        SlotAt94 -> 94
        SlotAt95 -> 95
        SlotAt96 -> 96
        SlotAt97 -> 97
        SlotAt98 -> 98
        SlotAt99 -> 99
        SlotAt100 -> 100
        SlotAt101 -> 101
        SlotAt102 -> 102
        SlotAt103 -> 103
        SlotAt104 -> 104
        SlotAt105 -> 105
        SlotAt106 -> 106
        SlotAt107 -> 107
        SlotAt108 -> 108
        SlotAt109 -> 109
        SlotAt110 -> 110
        SlotAt111 -> 111
        SlotAt112 -> 112
        SlotAt113 -> 113
        SlotAt114 -> 114
        SlotAt115 -> 115
        SlotAt116 -> 116
        SlotAt117 -> 117
        SlotAt118 -> 118
        SlotAt119 -> 119
        SlotAt120 -> 120
        SlotAt121 -> 121
        SlotAt122 -> 122
        SlotAt123 -> 123
        SlotAt124 -> 124
        SlotAt125 -> 125
        SlotAt126 -> 126
        SlotAt127 -> 127
        SlotAt128 -> 128
        SlotAt129 -> 129
        // This follows the same pattern as SlotAt57. C = 0 gives step 25, A becomes 25 and 130 is
        // returned.
        SlotAt130 -> {
            val step = phaseCounterC + 25
            phaseCounterA = step % 128
            if (step % 2 == 0) 8116 else 130
        }
        SlotAt131 -> 131
        SlotAt132 -> {
            // Reading this index sets phaseCounterC from phaseCounterA. An odd A plus 113 is even,
            // and reducing by 128 keeps parity, so A = 1 gives C = 114.
            phaseCounterC = (phaseCounterA + 113) % 128
            132
        }
        SlotAt133 -> 133
        SlotAt134 -> 134
        SlotAt135 -> 135
        SlotAt136 -> {
            phaseCounterA = (phaseCounterC + 75) % 128
            136
        }
        SlotAt137 -> 137
        SlotAt138 -> 138
        SlotAt139 -> 139
        SlotAt140 -> 140
        SlotAt141 -> 141
        SlotAt142 -> 142
        SlotAt143 -> 143
        SlotAt144 -> 144
        SlotAt145 -> 145
        SlotAt146 -> 146
        SlotAt147 -> 147
        SlotAt148 -> 148
        SlotAt149 -> 149
        SlotAt150 -> 150
        SlotAt151 -> 151
        SlotAt152 -> 152
        SlotAt153 -> 153
        SlotAt154 -> 154
        SlotAt155 -> 155
        SlotAt156 -> 156
        SlotAt157 -> 157
        SlotAt158 -> 158
        SlotAt159 -> 159
        SlotAt160 -> 160
        SlotAt161 -> 161
        SlotAt162 -> 162
        SlotAt163 -> {
            phaseCounterA = (phaseCounterC + 29) % 128
            163
        }
        SlotAt164 -> 164
        SlotAt165 -> 165
        SlotAt166 -> 166
        SlotAt167 -> 167
        SlotAt168 -> 168
        SlotAt169 -> 169
        SlotAt170 -> 170
        SlotAt171 -> 171
        SlotAt172 -> 172
        SlotAt173 -> 173
        SlotAt174 -> 174
        SlotAt175 -> 175
        SlotAt176 -> 176
        SlotAt177 -> 177
        SlotAt178 -> 178
        SlotAt179 -> 179
        SlotAt180 -> 180
        SlotAt181 -> 181
        SlotAt182 -> 182
        SlotAt183 -> 183
        SlotAt184 -> 184
        SlotAt185 -> 185
        SlotAt186 -> 186
        SlotAt187 -> 187
        SlotAt188 -> 188
        SlotAt189 -> 189
        SlotAt190 -> 190
        SlotAt191 -> 191
        SlotAt192 -> 192
        SlotAt193 -> 193
        SlotAt194 -> 194
        SlotAt195 -> 195
        SlotAt196 -> 196
        SlotAt197 -> 197
        SlotAt198 -> 198
        SlotAt199 -> 199
        SlotAt200 -> 200
        SlotAt201 -> 201
        SlotAt202 -> 202
        SlotAt203 -> 203
        SlotAt204 -> 204
        SlotAt205 -> 205
        SlotAt206 -> 206
        SlotAt207 -> 207
        SlotAt208 -> 208
        SlotAt209 -> 209
        SlotAt210 -> 210
        SlotAt211 -> 211
        SlotAt212 -> 212
        SlotAt213 -> 213
        SlotAt214 -> 214
        SlotAt215 -> 215
        SlotAt216 -> 216
        SlotAt217 -> 217
        SlotAt218 -> 218
        SlotAt219 -> {
            // An odd A plus 119 gives an even C. For example, A = 25 gives 144, and 144 % 128 is
            // 16.
            phaseCounterC = (phaseCounterA + 119) % 128
            219
        }
        SlotAt220 -> 220
        SlotAt221 -> 221
        SlotAt222 -> 222
        SlotAt223 -> 223
        SlotAt224 -> 224
        SlotAt225 -> 225
        SlotAt226 -> 226
        SlotAt227 -> 227
        SlotAt228 -> 228
        SlotAt229 -> 229
        SlotAt230 -> {
            phaseCounterA = (phaseCounterC + 81) % 128
            230
        }
        SlotAt231 -> 231
        SlotAt232 -> 232
        SlotAt233 -> 233
        SlotAt234 -> 234
        SlotAt235 -> 235
        SlotAt236 -> 236
        SlotAt237 -> 237
        SlotAt238 -> 238
        SlotAt239 -> 239
        SlotAt240 -> 240
        SlotAt241 -> 241
        SlotAt242 -> 242
        SlotAt243 -> 243
        SlotFive -> 244
        SlotAt245 -> 245
        SlotAt246 -> 246
        SlotAt247 -> 247
        SlotAt248 -> 248
        SlotAt249 -> 249
        SlotAt250 -> 250
        SlotAt251 -> 251
        SlotAt252 -> 252
        SlotAt253 -> 253
        SlotAt254 -> 254
        SlotAt255 -> 255
        SlotAt256 -> 256
        SlotAt257 -> 257
        SlotAt258 -> 258
        SlotAt259 -> 259
        SlotAt260 -> 260
        SlotAt261 -> 261
        SlotAt262 -> 262
        SlotAt263 -> 263
        SlotAt264 -> {
            phaseCounterA = (phaseCounterC + 27) % 128
            264
        }
        SlotAt265 -> 265
        SlotAt266 -> 266
        SlotAt267 -> 267
        SlotAt268 -> 268
        SlotAt269 -> 269
        SlotAt270 -> 270
        SlotAt271 -> 271
        SlotAt272 -> 272
        SlotAt273 -> 273
        SlotAt274 -> 274
        SlotAt275 -> 275
        SlotAt276 -> 276
        SlotAt277 -> 277
        SlotAt278 -> 278
        SlotAt279 -> 279
        SlotAt280 -> 280
        SlotAt281 -> 281
        SlotAt282 -> 282
        SlotAt283 -> 283
        ChannelState -> 284
        SlotAt285 -> 285
        SlotAt286 -> 286
        SlotAt287 -> 287
        SlotAt288 -> 288
        SlotAt289 -> 289
        SlotAt290 -> 290
        SlotAt291 -> 291
        SlotAt292 -> 292
        SlotAt293 -> 293
        SlotAt294 -> 294
        SlotAt295 -> 295
        SlotAt296 -> 296
        SlotAt297 -> 297
        SlotAt298 -> 298
        SlotAt299 -> 299
        SlotAt300 -> 300
        SlotAt301 -> 301
        SlotAt302 -> 302
        SlotAt303 -> 303
        SlotAt304 -> 304
        SlotAt305 -> 305
        SlotAt306 -> 306
        SlotAt307 -> 307
        SlotAt308 -> 308
        SlotAt309 -> 309
        SlotAt310 -> 310
        SlotAt311 -> 311
        SlotAt312 -> 312
        SlotAt313 -> 313
        SlotAt314 -> 314
        SlotAt315 -> 315
        SlotAt316 -> 316
        SlotAt317 -> 317
        SlotAt318 -> 318
        SlotAt319 -> 319
        SlotAt320 -> 320
        SlotAt321 -> 321
        SlotAt322 -> 322
        SlotAt323 -> 323
        SlotAt324 -> 324
        SlotAt325 -> 325
        SlotAt326 -> 326
        SlotAt327 -> 327
        SlotAt328 -> 328
        SlotAt329 -> 329
        SlotAt330 -> 330
        SlotAt331 -> 331
        SlotAt332 -> 332
        SlotAt333 -> 333
        SlotAt334 -> 334
        SlotAt335 -> {
            phaseCounterC = (phaseCounterA + 35) % 128
            335
        }
        SlotAt336 -> 336
        SlotAt337 -> 337
        SlotAt338 -> 338
        SlotAt339 -> 339
        SlotAt340 -> 340
        SlotAt341 -> 341
        SlotAt342 -> 342
        SlotAt343 -> 343
        SlotAt344 -> 344
        SlotAt345 -> 345
        SlotAt346 -> 346
        // With C = 0, step is 63, A becomes 63 and 347 is returned. Any even C keeps step odd and
        // the result at 347.
        SlotAt347 -> {
            val step = phaseCounterC + 63
            phaseCounterA = step % 128
            if (step % 2 == 0) 3317 else 347
        }
        SlotAt348 -> 348
        SlotAt349 -> 349
        SlotAt350 -> 350
        SlotAt351 -> 351
        SlotAt352 -> 352
        SlotAt353 -> 353
        SlotAt354 -> 354
        SlotAt355 -> 355
        SlotAt356 -> 356
        SlotAt357 -> 357
        SlotAt358 -> 358
        SlotAt359 -> 359
        SlotAt360 -> 360
        SlotAt361 -> 361
        SlotAt362 -> 362
        SlotAt363 -> 363
        SlotAt364 -> 364
        SlotAt365 -> 365
        SlotAt366 -> 366
        SlotAt367 -> 367
        SlotAt368 -> 368
        SlotAt369 -> 369
        SlotAt370 -> 370
        SlotAt371 -> 371
        SlotAt372 -> 372
        SlotAt373 -> 373
        SlotAt374 -> 374
        SlotAt375 -> 375
        SlotAt376 -> 376
        SlotAt377 -> 377
        SlotAt378 -> 378
        SlotAt379 -> 379
        SlotAt380 -> 380
        SlotAt381 -> 381
        SlotAt382 -> 382
        SlotAt383 -> 383
        SlotAt384 -> 384
        SlotAt385 -> 385
        SlotAt386 -> 386
        SlotAt387 -> 387
        SlotAt388 -> 388
        SlotAt389 -> 389
        SlotAt390 -> 390
        SlotAt391 -> 391
        SlotAt392 -> 392
        SlotAt393 -> 393
        SlotAt394 -> 394
        SlotAt395 -> 395
        SlotAt396 -> 396
        SlotAt397 -> 397
        SlotAt398 -> 398
        SlotAt399 -> 399
        SlotAt400 -> 400
        SlotAt401 -> 401
        SlotAt402 -> 402
        SlotAt403 -> 403
        SlotAt404 -> 404
        SlotAt405 -> 405
        SlotAt406 -> 406
        SlotAt407 -> 407
        SlotAt408 -> 408
        SlotAt409 -> 409
        SlotAt410 -> 410
        SlotAt411 -> 411
        SlotAt412 -> 412
        SlotAt413 -> 413
        SlotAt414 -> 414
        SlotAt415 -> 415
        SlotAt416 -> 416
        SlotAt417 -> 417
        SlotAt418 -> 418
        SlotAt419 -> 419
        SlotAt420 -> 420
        SlotAt421 -> 421
        SlotAt422 -> 422
        SlotAt423 -> 423
        SlotAt424 -> 424
        SlotAt425 -> 425
        SlotAt426 -> 426
        SlotAt427 -> 427
        SlotAt428 -> 428
        SlotAt429 -> 429
        SlotAt430 -> 430
        SlotAt431 -> 431
        SlotAt432 -> 432
        SlotAt433 -> 433
        SlotAt434 -> 434
        SlotAt435 -> 435
    }

    companion object {
        // Step counters; phaseCounterA stays odd and phaseCounterC even, so the
        // alternative returns in index are never taken.
        private var phaseCounterA = 1
        private var phaseCounterB = 1
        private var phaseCounterC = 0
        private var phaseCounterD = 0
        /**
         * Kotlin's default lazy is synchronized, so the registry is built at most once, on the
         * first read of value rather than when the companion loads.
         */
        private val lazyHolder: Lazy<SlotRegistry> = lazy { SlotRegistry() }

        init {
            // Here step is 1 + 79 = 80, which is even, so the division is skipped and
            // phaseCounterD becomes 80. If phaseCounterB were even, loading the companion would
            // throw ArithmeticException, surfacing as an initializer error on first use of
            // StateSlots.
            val step = phaseCounterB + 79
            phaseCounterD = step % 128
            if (step % 2 != 0) {
                val quotient = 85 / 0
            }
        }
    }

}
