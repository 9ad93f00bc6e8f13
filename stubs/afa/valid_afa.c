/*
 * STAND-IN for VALidAFA-Linux.so, the native audio forensic analysis engine that AfaNative loads by JNA
 * (AlizeAfaDllWrapper). The real engine is an outside library that cannot be had; this file is written from
 * its callers and computes its answers from the audio it is given: 8 kHz a-law, decoded to linear samples.
 *
 * ValidAfaAudioCheck(audio, length, meta[4]): power spectrum (DC removed) averaged over 256-sample Hann-windowed frames.
 *   meta[0] frequency ratio measure: energy 2000-4000 Hz / energy 0-2000 Hz (DC left out)
 *   meta[1] low frequency characteristic: share of the energy below 300 Hz
 *   meta[2] high frequency characteristic: share of the energy above 3400 Hz
 *   meta[3] average frequency: spectral centroid in Hz
 * ValidAfaDTMFCheck(audio, length, meta[49]): Goertzel over 205-sample blocks (every 102 samples) at the eight
 *   DTMF frequencies. A block holds a key when one row and one column frequency carry most of its energy; a key
 *   held for two blocks or more is one tone.
 *   meta[0] number of tones (at most 16), then per tone: key (0-9, '*' 10, '#' 11, 'A'-'D' 12-15),
 *   position in seconds from the start of the audio, score (mean share of the energy in the key's two frequencies).
 * Return value: 0 done, 1 no audio (or too short to analyse), 2 audio without signal.
 *
 * Build: gcc -shared -fPIC -O2 -o lib/VALidAFA-Linux.so stubs/afa/valid_afa.c -lm
 */
#include <math.h>
#include <stdlib.h>

#define RATE 8000.0
#define FRAME 256
#define BLOCK 205
#define HOP 102
#define MAX_TONES 16
#define MIN_BLOCKS 2
#define MIN_POWER 10000.0
#define MIN_SHARE 0.5
#define MAX_TWIST 6.3

static const double ROWS[4] = { 697, 770, 852, 941 };
static const double COLS[4] = { 1209, 1336, 1477, 1633 };
static const int KEYS[4][4] = { { 1, 2, 3, 12 }, { 4, 5, 6, 13 }, { 7, 8, 9, 14 }, { 10, 0, 11, 15 } };

const char *ValidAfaVersion(void)
{
	return "VALidAFA stand-in 1.0 (Goertzel DTMF, spectral audio check)";
}

static double *decode(const unsigned char *alaw, int length)
{
	double *x = malloc(sizeof(double) * length);
	for (int i = 0; x != NULL && i < length; i++) {
		int a = alaw[i] ^ 0x55, seg = (a & 0x70) >> 4, t = (a & 0x0f) << 4;
		t = seg == 0 ? t + 8 : (t + 0x108) << (seg - 1);
		x[i] = (a & 0x80) ? t : -t;
	}
	return x;
}

/* |X(f)|^2 of x[0..n-1] */
static double goertzel(const double *x, int n, double f)
{
	double c = 2.0 * cos(2.0 * M_PI * f / RATE), s1 = 0, s2 = 0;
	for (int i = 0; i < n; i++) {
		double s = x[i] + c * s1 - s2;
		s2 = s1;
		s1 = s;
	}
	return s1 * s1 + s2 * s2 - c * s1 * s2;
}

int ValidAfaAudioCheck(const unsigned char *audio, int length, float *meta)
{
	double power[FRAME / 2 + 1] = { 0 }, frame[FRAME], mean = 0, variance = 0, total = 0, low = 0, high = 0, lowHalf = 0, highHalf = 0, centroid = 0;
	if (audio == NULL || meta == NULL || length < FRAME)
		return 1;
	double *x = decode(audio, length);
	if (x == NULL)
		return 1;
	for (int i = 0; i < length; i++)
		mean += x[i] / length;
	for (int i = 0; i < length; i++)
		variance += (x[i] - mean) * (x[i] - mean) / length;
	for (int i = 0; i < 4; i++)
		meta[i] = 0;
	if (variance < 1) {
		free(x);
		return 2;
	}
	for (int start = 0; start + FRAME <= length; start += FRAME / 2) {
		for (int i = 0; i < FRAME; i++)
			frame[i] = (x[start + i] - mean) * (0.5 - 0.5 * cos(2.0 * M_PI * i / FRAME));
		for (int k = 1; k <= FRAME / 2; k++)
			power[k] += goertzel(frame, FRAME, k * RATE / FRAME);
	}
	free(x);
	for (int k = 1; k <= FRAME / 2; k++) {
		double f = k * RATE / FRAME;
		total += power[k];
		centroid += f * power[k];
		low += f < 300 ? power[k] : 0;
		high += f > 3400 ? power[k] : 0;
		*(f < 2000 ? &lowHalf : &highHalf) += power[k];
	}
	meta[0] = lowHalf > 0 ? highHalf / lowHalf : 0;
	meta[1] = low / total;
	meta[2] = high / total;
	meta[3] = centroid / total;
	return 0;
}

/* the key held in x[0..BLOCK-1], or -1; *share gets the share of the energy in its two frequencies */
static int detectKey(const double *x, double *share)
{
	double energy = 0, row[4], col[4];
	int r = 0, c = 0;
	for (int i = 0; i < BLOCK; i++)
		energy += x[i] * x[i];
	if (energy / BLOCK < MIN_POWER)
		return -1;
	for (int i = 0; i < 4; i++) {
		row[i] = 2.0 * goertzel(x, BLOCK, ROWS[i]) / (BLOCK * energy);
		col[i] = 2.0 * goertzel(x, BLOCK, COLS[i]) / (BLOCK * energy);
		r = row[i] > row[r] ? i : r;
		c = col[i] > col[c] ? i : c;
	}
	for (int i = 0; i < 4; i++)
		if ((i != r && row[i] * MAX_TWIST > row[r]) || (i != c && col[i] * MAX_TWIST > col[c]))
			return -1;
	*share = fmin(1.0, row[r] + col[c]);
	if (*share < MIN_SHARE || row[r] * MAX_TWIST < col[c] || col[c] * MAX_TWIST < row[r])
		return -1;
	return KEYS[r][c];
}

int ValidAfaDTMFCheck(const unsigned char *audio, int length, float *meta)
{
	int tones = 0, key = -1, blocks = 0, start = 0;
	double score = 0;
	if (audio == NULL || meta == NULL || length <= 0)
		return 1;
	double *x = decode(audio, length);
	if (x == NULL)
		return 1;
	for (int b = 0; tones < MAX_TONES; b += HOP) {
		double share = 0;
		int k = b + BLOCK <= length ? detectKey(x + b, &share) : -1;
		if (k >= 0 && k == key) {
			blocks++;
			score += share;
			continue;
		}
		if (key >= 0 && blocks >= MIN_BLOCKS) {
			meta[1 + 3 * tones] = key;
			meta[2 + 3 * tones] = start / RATE;
			meta[3 + 3 * tones] = score / blocks;
			tones++;
		}
		if (b + BLOCK > length)
			break;
		key = k;
		blocks = 1;
		score = share;
		start = b;
	}
	free(x);
	meta[0] = tones;
	return 0;
}
